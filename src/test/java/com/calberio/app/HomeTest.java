package com.calberio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calberio.app.bean.Article2;
import com.calberio.app.bean.NewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home tab inside VestMainActivity, and the article and news list pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private VestMainActivity m;

    @Before
    public void setUp() throws Exception {
        Wait.server();
        m = Robolectric.buildActivity(VestMainActivity.class).setup().get();
    }

    private <T extends View> T v(int id) {
        return m.findViewById(id);
    }

    private static List<String> titles(List<NewBean> l) {
        return l.stream().map(NewBean::getTitle).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void j3HomeShowsBannersAndFirstThreeHeadlines() {
        RecyclerView hot = v(R.id.rv_hot);
        Wait.until(() -> hot.getChildCount() == 3);
        List<NewBean> page1 = RetrofitUtil.provideHttpService().getNewList("1", "38,39,40,41").blockingFirst().getValue();
        assertEquals(titles(page1.subList(0, 3)), titles(((BaseQuickAdapter) hot.getAdapter()).getData()));
        assertEquals(3, ((RecyclerView) v(R.id.rv_banner)).getAdapter().getItemCount());
    }

    @Test
    public void privacyAgreeDismissesDisagreeFinishes() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PrivacyDialog && d.isShowing());
        d.findViewById(R.id.tv_agree).performClick();
        assertFalse(d.isShowing());
        assertFalse(m.isFinishing());
        m = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void zbRdFxShowOnlyTheirBlock() {
        int[] tabs = {R.id.tv_fx, R.id.tv_rd, R.id.tv_zb}, blocks = {R.id.rv_fx, R.id.rv_rd, R.id.ll_zb};
        for (int t = 0; t < 3; t++) {
            v(tabs[t]).performClick();
            for (int b = 0; b < 3; b++) {
                assertEquals(b == t ? View.VISIBLE : View.GONE, v(blocks[b]).getVisibility());
            }
        }
    }

    @Test
    public void hotListLoadsMoreToAllAndStops() {
        v(R.id.tv_rd).performClick();
        pages(v(R.id.rv_rd));
    }

    @Test
    public void localTabsSwapArticlesAndMoveUnderline() {
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3}, lines = {R.id.line_1, R.id.line_2, R.id.line_3};
        BaseQuickAdapter a = (BaseQuickAdapter) ((RecyclerView) v(R.id.rv_article)).getAdapter();
        for (int t = 2; t >= 0; t--) {
            v(tabs[t]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == t ? View.VISIBLE : View.INVISIBLE, v(lines[i]).getVisibility());
                assertEquals("file:///android_asset/a" + (3 * t + i + 1) + ".html", ((Article2) a.getItem(i)).getUrl());
            }
        }
    }

    @Test
    public void j4MarqueeAndRowOpenTheirArticlePages() {
        MarqueeView mv = v(R.id.marqueeView);
        mv.setDisplayedChild(2);
        mv.performClick();
        page(ArticleActivity.class, m.getString(R.string.t_mar3), "lb3");
        RecyclerView rv = v(R.id.rv_article);
        Wait.until(() -> rv.getChildCount() > 1);
        rv.getChildAt(1).performClick();
        page(Article2Activity.class, m.getString(R.string.a2), "a2");
    }

    private void page(Class<? extends Activity> c, String title, String asset) {
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        WebView wv = a.findViewById(R.id.wv);
        assertEquals("file:///android_asset/" + asset + ".html", shadowOf(wv).getLastLoadedUrl());
        assertEquals(title, title(a));
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://example.com/"));
    }

    private static String title(Activity a) {
        return ((TextView) ((ViewGroup) a.findViewById(R.id.topbar)).getChildAt(1)).getText().toString();
    }

    @Test
    public void j5MoreOpensNewsListPagedTo45() {
        v(R.id.tv_more1).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals("38,39,40,41", i.getStringExtra("catid"));
        NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class, i).setup().get();
        assertEquals("热点", title(a));
        pages(a.findViewById(R.id.rv));
    }

    /** Pages of 20, 20 and 5 arrive by load-more; the short last page ends load-more. */
    private static void pages(RecyclerView rv) {
        BaseQuickAdapter a = (BaseQuickAdapter) rv.getAdapter();
        for (int n : new int[]{20, 40, 45}) {
            Wait.until(() -> a.getItemCount() == n);
            if (n == 45) {
                a.setOnLoadMoreListener(() -> fail("load-more after the last page"));
            }
            rv.scrollToPosition(n - 1);
        }
        Wait.until(() -> rv.findViewHolderForAdapterPosition(44) != null);
        shadowOf(getMainLooper()).idle();
        assertEquals(45, a.getItemCount());
    }
}
