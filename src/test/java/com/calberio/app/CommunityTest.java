package com.calberio.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calberio.app.bean.HeroSay;
import com.calberio.app.bean.LoginEvent;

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
    VestMainActivity main;

    @Before
    public void up() throws Exception {
        Wait.server();
    }

    RecyclerView feed() {
        main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        main.findViewById(R.id.tv_trade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = ((CustomHeroFragment) main.getSupportFragmentManager().findFragmentByTag("Community")).binding.rv;
        rv.setItemAnimator(null);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv;
    }

    RecyclerView detail() {
        RecyclerView rv = Robolectric.buildActivity(HeroDetailActivity.class, new Intent().putExtra("id", 1045)).setup().get().findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv;
    }

    static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void more(RecyclerView rv, int... counts) {
        for (int n : counts) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            Wait.until(() -> rv.getAdapter().getItemCount() == n);
        }
    }

    @Test
    public void j10FeedRowOpensDetail() {
        RecyclerView rv = feed();
        assertEquals(20, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(HeroDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1045, i.getIntExtra("id", 0));
    }

    @Test
    public void feedLoadsMoreByMaxIdCursor() {
        RecyclerView rv = feed();
        HeroSayAdapter a = (HeroSayAdapter) rv.getAdapter();
        more(rv, 40, 45);
        assertEquals(1025, a.getItem(20).getId());
        assertEquals(1001, a.getItem(44).getId());
    }

    @Test
    public void loggedOutFollowAndLikeOpenLogin() {
        VestMainActivity.isLogin = false;
        RecyclerView rv = feed();
        for (int id : new int[]{R.id.tv_follow, R.id.tv_like}) {
            rv.getChildAt(0).findViewById(id).performClick();
            AccountTest.started(main, VestLoginActivity.class);
        }
    }

    @Test
    public void loggedInFollowLikeToggleLoginEventReloads() {
        VestMainActivity.isLogin = true;
        RecyclerView rv = feed();
        HeroSayAdapter a = (HeroSayAdapter) rv.getAdapter();
        TextView f = rv.getChildAt(0).findViewById(R.id.tv_follow), l = rv.getChildAt(0).findViewById(R.id.tv_like);
        boolean follow = "关注".equals(f.getText().toString()), like = !l.isSelected();
        String count = String.valueOf(Integer.parseInt(l.getText().toString()) + (like ? 1 : -1));
        f.performClick();
        Wait.until(() -> f.getText().toString().equals(follow ? "已关注" : "关注"));
        l.performClick();
        Wait.until(() -> count.equals(l.getText().toString()));
        assertEquals(like, l.isSelected());
        Object o = a.getItem(0);
        EventBus.getDefault().post(new LoginEvent());
        Wait.until(() -> a.getItem(0) != o);
        HeroSay.DataBean b = a.getItem(0);
        assertEquals((follow ? 1 : 0) + " " + (like ? 1 : 0) + " " + count, b.getFollowed() + " " + b.getLiked() + " " + b.getCounter().getLike_count());
    }

    @Test
    public void j11DetailCommentsAndJubao() {
        RecyclerView rv = detail();
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("第25条评论：学习了，谢谢分享", text(rv, 0, R.id.tv_content));
        assertEquals("回复 观望中 ：第24条评论：同意你的看法", text(rv, 1, R.id.tv_content));
        assertEquals("06-15 11:45:00", text(rv, 0, R.id.tv_date));
        rv.getRootView().findViewById(R.id.tv_jubao).performClick();
        Dialog g = ShadowDialog.getLatestDialog();
        g.findViewById(R.id.tv_sure).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(g.isShowing());
    }

    @Test
    public void commentsLoadMoreByMaxIdCursor() {
        RecyclerView rv = detail();
        CommentAdapter a = (CommentAdapter) rv.getAdapter();
        more(rv, 20, 25);
        assertEquals(104515, a.getItem(10).getId());
        assertEquals(104501, a.getItem(24).getId());
    }

    @Test
    public void jubaoSelectsOneReasonCancelDismisses() {
        detail().getRootView().findViewById(R.id.tv_jubao).performClick();
        Dialog g = ShadowDialog.getLatestDialog();
        RecyclerView r = g.findViewById(R.id.rv);
        Wait.until(() -> r.getChildCount() == 6);
        for (int p : new int[]{2, 4}) {
            r.getChildAt(p).performClick();
            Wait.until(() -> r.getChildAt(p).findViewById(R.id.tv_reason).isSelected());
            for (int i = 0; i < 6; i++)
                assertEquals(i == p, r.getChildAt(i).findViewById(R.id.tv_reason).isSelected());
        }
        g.findViewById(R.id.tv_cancel).performClick();
        assertFalse(g.isShowing());
    }
}
