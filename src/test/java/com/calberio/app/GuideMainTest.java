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
        Wait.server();
    }

    @Test
    public void j1GuideLastPageOpensMainAndCloses() {
        CustomGuideActivity g = Robolectric.buildActivity(CustomGuideActivity.class).setup().get();
        ((ViewPager) g.findViewById(R.id.vp)).setCurrentItem(2);
        g.findViewById(R.id.tv_expericence).performClick();
        assertEquals(VestMainActivity.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g.isFinishing());
    }

    @Test
    public void guideSelectsOnlyCurrentDotAndShowsButtonsOnLastPage() {
        CustomGuideActivity g = Robolectric.buildActivity(CustomGuideActivity.class).setup().get();
        ViewPager vp = g.findViewById(R.id.vp);
        ViewGroup dots = g.findViewById(R.id.ll_dot);
        assertEquals(3, dots.getChildCount());
        for (int p : new int[]{0, 2, 1}) {
            vp.setCurrentItem(p, false);
            for (int i = 0; i < 3; i++) {
                assertEquals(i == p, dots.getChildAt(i).findViewById(R.id.iv_dot).isSelected());
            }
            assertEquals(p == 2 ? View.VISIBLE : View.GONE, g.findViewById(R.id.ll_btn).getVisibility());
        }
    }

    @Test
    public void j2EachTabShowsItsFragmentAndSelectsOnlyItself() {
        VestMainActivity m = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        int[] tabs = {R.id.tv_news, R.id.tv_trade, R.id.tv_quotation, R.id.tv_home};
        String[] tags = {"Mine", "Community", "Financial", "Home"};
        Class<?>[] types = {CustomMineFragment.class, CustomHeroFragment.class, CustomHomeFragmentFromPh.class, CustomHomeFragment.class};
        for (int t = 0; t < 4; t++) {
            m.findViewById(tabs[t]).performClick();
            shadowOf(getMainLooper()).idle();
            assertTrue(types[t].isInstance(m.getSupportFragmentManager().findFragmentByTag(tags[t])));
            for (int o = 0; o < 4; o++) {
                Fragment f = m.getSupportFragmentManager().findFragmentByTag(tags[o]);
                assertEquals(o == t, m.findViewById(tabs[o]).isSelected());
                assertEquals(o == t, f != null && !f.isHidden());
            }
        }
    }

    @Test
    public void oneBackShowsHintAndStays() {
        VestMainActivity m = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        m.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
    }
}
