/*
 * Robolectric tests of the Community tab of VestMainActivity and of HeroDetailActivity, driven
 * against the canned answers that Wait.server() sets up before each test. feed() opens the tab and
 * leaves the activity and fragment in the fields. detail() opens the detail page for the id the
 * first feed row carries. more() pushes a list through load-more, page by page. Tests that depend
 * on login set the static VestMainActivity.isLogin before calling feed(), and the reload checks
 * post a LoginEvent through the default EventBus.
 */
package com.calberio.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calberio.app.bean.HeroSay;
import com.calberio.app.bean.LoginEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Both fields stay null until feed() runs; the tests that click, detach or read the fragment
     * need them set.
     */
    VestMainActivity main;
    CustomHeroFragment hero;

    @Before
    public void up() throws Exception {
        Wait.server();
    }

    RecyclerView feed() {
        main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        main.findViewById(R.id.tv_trade).performClick();
        // Runs whatever the tab click posted to the paused main looper, such as the fragment
        // transaction, so the lookup by tag below finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        hero = (CustomHeroFragment) main.getSupportFragmentManager().findFragmentByTag("Community");
        RecyclerView rv = hero.binding.rv;
        // With no item animator, rebound rows replace their views at once, so the getChildAt reads
        // in the toggle test see current text.
        rv.setItemAnimator(null);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv;
    }

    /**
     * 1045 is the id the first feed row sends, as feedRowOpensDetail checks.
     */
    RecyclerView detail() {
        RecyclerView rv = Robolectric.buildActivity(HeroDetailActivity.class, new Intent().putExtra("id", 1045)).setup().get().findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv;
    }

    /**
     * The row is an index among the laid-out child views, not an adapter position, so it only
     * reaches rows on screen.
     */
    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Each count is the adapter size expected after one more page. Scrolling to the last item
     * binds it, which starts load-more. From 20 rows, more(rv, 40, 45) scrolls to 19 and waits for
     * 40, then scrolls to 39 and waits for 45.
     */
    static void more(RecyclerView rv, int... counts) {
        for (int count : counts) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            Wait.until(() -> rv.getAdapter().getItemCount() == count);
        }
    }

    @Test
    public void feedRowOpensDetail() {
        RecyclerView rv = feed();
        assertEquals(20, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // read once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HeroDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1045, intent.getIntExtra("id", 0));
    }

    @Test
    public void feedLoadsMoreByMaxIdCursor() {
        RecyclerView rv = feed();
        HeroSayAdapter heroSayAdapter = (HeroSayAdapter) rv.getAdapter();
        more(rv, 40, 45);
        // Ids fall by one per row from 1045, so position 20 is 1045-20=1025 and position 44 is
        // 1001. A page fetched twice, or a restart from the top, would break both values.
        assertEquals(1025, heroSayAdapter.getItem(20).getId());
        assertEquals(1001, heroSayAdapter.getItem(44).getId());
    }

    @Test
    public void loggedOutFollowAndLikeOpenLogin() {
        VestMainActivity.isLogin = false;
        RecyclerView rv = feed();
        for (int id : new int[]{R.id.tv_follow, R.id.tv_like}) {
            // Each of the two clicks must start VestLoginActivity.
            rv.getChildAt(0).findViewById(id).performClick();
            AccountTest.started(main, VestLoginActivity.class);
        }
    }

    @Test
    public void loggedInFollowLikeToggleLoginEventReloads() {
        VestMainActivity.isLogin = true;
        RecyclerView rv = feed();
        HeroSayAdapter heroSayAdapter = (HeroSayAdapter) rv.getAdapter();
        TextView tvFollow = rv.getChildAt(0).findViewById(R.id.tv_follow);
        TextView tvLike = rv.getChildAt(0).findViewById(R.id.tv_like);
        // Reading the starting state lets the test pass from either state in the answer. If the
        // like label reads "12" and is not selected, like is true and the expected count is "13".
        boolean follow = "关注".equals(tvFollow.getText().toString());
        boolean like = !tvLike.isSelected();
        String count = String.valueOf(Integer.parseInt(tvLike.getText().toString()) + (like ? 1 : -1));
        tvFollow.performClick();
        Wait.until(() -> tvFollow.getText().toString().equals(follow ? "已关注" : "关注"));
        tvLike.performClick();
        Wait.until(() -> count.equals(tvLike.getText().toString()));
        assertEquals(like, tvLike.isSelected());
        Object before = heroSayAdapter.getItem(0);
        EventBus.getDefault().post(new LoginEvent());
        // Compares by identity: after the LoginEvent the fragment reloads, and item 0 becomes a
        // new object.
        Wait.until(() -> heroSayAdapter.getItem(0) != before);
        HeroSay.DataBean item = heroSayAdapter.getItem(0);
        // The reloaded item must carry the toggled flags and count. With follow and like both true
        // and count "13", the expected string is "1 1 13".
        assertEquals((follow ? 1 : 0) + " " + (like ? 1 : 0) + " " + count, item.getFollowed() + " " + item.getLiked() + " " + item.getCounter().getLike_count());
    }

    @Test
    public void failedFollowLikeAndRefreshEndTheirProgress() throws Throwable {
        VestMainActivity.isLogin = true;
        RecyclerView rv = feed();
        for (int id : new int[]{R.id.tv_follow, R.id.tv_like}) {
            Wait.offline(null, () -> rv.getChildAt(0).findViewById(id).performClick());
            // The progress dialog a failed click opens must already be closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        PtrFrameLayout ptr = hero.binding.ptr;
        Wait.offline(null, () -> FinancialTest.pull(ptr));
        Wait.until(() -> !ptr.isRefreshing());
    }

    @Test
    public void viewMadeAgainRegistersAgainAndReloadsOnLogin() {
        feed();
        FragmentManager fragmentManager = main.getSupportFragmentManager();
        fragmentManager.beginTransaction().detach(hero).commitNow();
        // Detaching destroys the fragment's view, and the fragment must then be off the bus.
        assertFalse(EventBus.getDefault().isRegistered(hero));
        fragmentManager.beginTransaction().attach(hero).commitNow();
        // The binding is read again because attaching builds a new view.
        RecyclerView rv = hero.binding.rv;
        Wait.until(() -> rv.getChildCount() > 0);
        HeroSayAdapter heroSayAdapter = (HeroSayAdapter) rv.getAdapter();
        Object before = heroSayAdapter.getItem(0);
        EventBus.getDefault().post(new LoginEvent());
        // A reload after the LoginEvent proves the fragment registered again when its view was
        // rebuilt.
        Wait.until(() -> heroSayAdapter.getItem(0) != before);
    }

    @Test
    public void detailCommentsAndJubao() {
        RecyclerView rv = detail();
        // The first comment page holds 10 rows, newest first, and row 1 is a reply.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("第25条评论：学习了，谢谢分享", text(rv, 0, R.id.tv_content));
        assertEquals("回复 观望中 ：第24条评论：同意你的看法", text(rv, 1, R.id.tv_content));
        assertEquals("06-15 11:45:00", text(rv, 0, R.id.tv_date));
        View tvJubao = rv.getRootView().findViewById(R.id.tv_jubao);
        tvJubao.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView reasons = dialog.findViewById(R.id.rv);
        Wait.until(() -> reasons.getChildCount() == 6);
        // Confirming the report shows the toast and closes the dialog. The second opening checks
        // that cancel closes it too.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        tvJubao.performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        cancelled.findViewById(R.id.tv_cancel).performClick();
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void commentsLoadMoreByMaxIdCursor() {
        RecyclerView rv = detail();
        CommentAdapter commentAdapter = (CommentAdapter) rv.getAdapter();
        more(rv, 20, 25);
        // Comment ids fall by one from 104525 at position 0, so position 10 is 104515 and position
        // 24 is 104501, after pages of 10, 10 and 5.
        assertEquals(104515, commentAdapter.getItem(10).getId());
        assertEquals(104501, commentAdapter.getItem(24).getId());
    }
}
