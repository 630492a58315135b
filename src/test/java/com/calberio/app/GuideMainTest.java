/*
 * Robolectric tests of the three-page guide pager and of the main activity's four-tab bar and back
 * press. Guide tests check the dot row and the button row on each page, and check that the last
 * page's button opens the main activity and finishes the guide. Tab tests click each tab, idle the
 * main looper so the fragment switch runs, and check selection and visibility across all four
 * tabs.
 */
package com.calberio.app;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideMainTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test so the activities built below find their canned answers.
        Wait.server();
    }

    @Test
    public void guideLastPageOpensMainAndCloses() {
        CustomGuideActivity guide = Robolectric.buildActivity(CustomGuideActivity.class).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp)).setCurrentItem(2);
        // Page 2 is the last of three; its button starts the main activity and finishes the guide.
        guide.findViewById(R.id.tv_expericence).performClick();
        assertEquals(VestMainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideSelectsOnlyCurrentDotAndShowsButtonsOnLastPage() {
        CustomGuideActivity guide = Robolectric.buildActivity(CustomGuideActivity.class).setup().get();
        ViewPager vp = guide.findViewById(R.id.vp);
        ViewGroup dots = guide.findViewById(R.id.ll_dot);
        assertEquals(3, dots.getChildCount());
        // Visiting 0, then 2, then 1 checks both directions, including that the buttons hide again
        // on leaving the last page. Passing false skips the smooth scroll, so the page changes at
        // once.
        for (int page : new int[]{0, 2, 1}) {
            vp.setCurrentItem(page, false);
            for (int i = 0; i < 3; i++) {
                // Exactly one dot, the current page's, is selected.
                assertEquals(i == page, dots.getChildAt(i).findViewById(R.id.iv_dot).isSelected());
            }
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, guide.findViewById(R.id.ll_btn).getVisibility());
        }
    }

    @Test
    public void eachTabShowsItsFragmentAndSelectsOnlyItself() {
        VestMainActivity main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        // Index i of tabs, tags and types describes one tab: its view id, its fragment tag and its
        // fragment class.
        int[] tabs = {R.id.tv_news, R.id.tv_trade, R.id.tv_quotation, R.id.tv_home};
        String[] tags = {"Mine", "Community", "Financial", "Home"};
        Class<?>[] types = {CustomMineFragment.class, CustomHeroFragment.class, CustomHomeFragmentFromPh.class, CustomHomeFragment.class};
        for (int tab = 0; tab < 4; tab++) {
            main.findViewById(tabs[tab]).performClick();
            // Runs the posted fragment transaction before the lookup by tag.
            shadowOf(getMainLooper()).idle();
            assertTrue(types[tab].isInstance(main.getSupportFragmentManager().findFragmentByTag(tags[tab])));
            for (int other = 0; other < 4; other++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[other]);
                assertEquals(other == tab, main.findViewById(tabs[other]).isSelected());
                // A fragment that does not exist yet counts as not shown, so tabs not yet opened
                // pass this check.
                assertEquals(other == tab, fragment != null && !fragment.isHidden());
            }
        }
    }

    @Test
    public void oneBackShowsHintAndStays() {
        VestMainActivity main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        // A single back press shows the hint toast and leaves the activity running.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
