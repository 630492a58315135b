/*
 * Robolectric tests of the home tab and of the article, news list and web pages it opens. setUp
 * builds the main activity, which shows home without a tab click and opens the privacy dialog.
 * Expected titles come from RetrofitUtil's service, so they follow the same canned answers.
 * pages() checks the 20/40/45 load-more run shared by the hot list and NewsListActivity. page()
 * checks an opened article activity.
 */
package com.calberio.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
    private VestMainActivity main;

    @Before
    public void setUp() throws Exception {
        Wait.server();
        // Home shows on launch without a tab click, and this launch opens the privacy dialog the
        // privacy test reads.
        main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
    }

    private <T extends View> T view(int id) {
        // The cast to T is unchecked, so a wrong type fails at the caller with ClassCastException.
        return main.findViewById(id);
    }

    private static List<String> titles(List<NewBean> news) {
        // Comparing titles matches beans from two separate fetches without relying on their
        // equals.
        return news.stream().map(NewBean::getTitle).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void homeShowsBannersAndFirstThreeHeadlines() {
        RecyclerView hot = view(R.id.rv_hot);
        Wait.until(() -> hot.getChildCount() == 3);
        List<NewBean> page1 = RetrofitUtil.provideHttpService().getNewList("1", "38,39,40,41").blockingFirst().getValue();
        // The hot block shows the first three headlines of page 1 for catid "38,39,40,41".
        assertEquals(titles(page1.subList(0, 3)), titles(((BaseQuickAdapter) hot.getAdapter()).getData()));
        assertEquals(3, ((RecyclerView) view(R.id.rv_banner)).getAdapter().getItemCount());
    }

    @Test
    public void privacyAgreeDismisses() {
        // The dialog was opened by the launch in setUp.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /** Each tab's size, weight and colour. */
    private String looks(int[] tabs) {
        StringBuilder looks = new StringBuilder();
        for (int tab : tabs) {
            TextView tv = view(tab);
            // Each tab adds size, bold flag and colour, then a space. A 16px tab that is not bold,
            // with colour -1, adds "16.0false-1 ".
            looks.append(tv.getTextSize()).append(tv.getTypeface() != null && tv.getTypeface().isBold()).append(tv.getCurrentTextColor()).append(' ');
        }
        return looks.toString();
    }

    @Test
    public void zbRdFxShowOnlyTheirBlockFirstLookAsTapped() {
        int[] tabs = {R.id.tv_fx, R.id.tv_rd, R.id.tv_zb};
        int[] blocks = {R.id.rv_fx, R.id.rv_rd, R.id.ll_zb};
        String firstLook = looks(tabs);
        for (int tab = 0; tab < 3; tab++) {
            view(tabs[tab]).performClick();
            for (int block = 0; block < 3; block++) {
                assertEquals(block == tab ? View.VISIBLE : View.GONE, view(blocks[block]).getVisibility());
            }
        }
        // The last tap is tv_zb, so the launch look must equal the look after tapping tv_zb.
        assertEquals(firstLook, looks(tabs));
    }

    @Test
    public void hotListLoadsMoreToAllAndStops() {
        view(R.id.tv_rd).performClick();
        pages(view(R.id.rv_rd));
    }

    @Test
    public void failedHotLoadMoreAsksForItsPageAgain() throws Throwable {
        view(R.id.tv_rd).performClick();
        RecyclerView rv = view(R.id.rv_rd);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        Wait.until(() -> adapter.getItemCount() == 20);
        // The load-more of page 2 runs with no answer, so it fails.
        Wait.offline(null, () -> rv.scrollToPosition(19));
        adapter.notifyItemChanged(19); // binds the last row again, as scrolling back to it does
        // Reaching 40 after the retry, with rows 20 to 39 matching page 2, shows the failed page
        // was asked for again rather than skipped.
        Wait.until(() -> adapter.getItemCount() == 40);
        List<NewBean> page2 = RetrofitUtil.provideHttpService().getNewList("2", "38,39,40,41").blockingFirst().getValue();
        assertEquals(titles(page2), titles(adapter.getData().subList(20, 40)));
    }

    @Test
    public void localTabsSwapArticlesAndMoveUnderline() {
        int[] tabs = {R.id.tv_1, R.id.tv_2, R.id.tv_3};
        int[] lines = {R.id.line_1, R.id.line_2, R.id.line_3};
        BaseQuickAdapter articleAdapter = (BaseQuickAdapter) ((RecyclerView) view(R.id.rv_article)).getAdapter();
        // Going from tab 2 down to 0 means each tap switches away from a different tab. Row i of
        // tab t loads a(3t+i+1), so tab 1, row 2 loads a6.html.
        for (int tab = 2; tab >= 0; tab--) {
            view(tabs[tab]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, view(lines[i]).getVisibility());
                assertEquals("file:///android_asset/a" + (3 * tab + i + 1) + ".html", ((Article2) articleAdapter.getItem(i)).getUrl());
            }
        }
    }

    @Test
    public void marqueeAndRowOpenTheirArticlePages() {
        MarqueeView marqueeView = view(R.id.marqueeView);
        // Showing child 2 makes the click open the third marquee item, titled t_mar3, with asset
        // lb3.
        marqueeView.setDisplayedChild(2);
        marqueeView.performClick();
        page(ArticleActivity.class, main.getString(R.string.t_mar3), "lb3");
        RecyclerView rv = view(R.id.rv_article);
        Wait.until(() -> rv.getChildCount() > 1);
        rv.getChildAt(1).performClick();
        page(Article2Activity.class, main.getString(R.string.a2), "a2");
    }

    private void page(Class<? extends Activity> activityClass, String title, String asset) {
        // Consumes the started intent and builds its activity. The WebViewClient must claim an
        // outside link and load it in the same WebView.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        WebView wv = activity.findViewById(R.id.wv);
        assertEquals("file:///android_asset/" + asset + ".html", shadowOf(wv).getLastLoadedUrl());
        assertEquals(title, FinancialTest.bar(activity));
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://example.com/"));
        assertEquals("https://example.com/", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void moreOpensNewsListPagedTo45() {
        view(R.id.tv_more1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The more link passes the same catid the hot block uses.
        assertEquals("38,39,40,41", intent.getStringExtra("catid"));
        NewsListActivity newsList = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        assertEquals("热点", FinancialTest.bar(newsList));
        pages(newsList.findViewById(R.id.rv));
    }

    /** Pages of 20, 20 and 5 arrive by load-more; the short last page ends load-more. */
    private static void pages(RecyclerView rv) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        for (int count : new int[]{20, 40, 45}) {
            Wait.until(() -> adapter.getItemCount() == count);
            // Before the scroll past the last page, the listener is replaced with one that fails,
            // so any further load-more fails the test.
            if (count == 45) {
                adapter.setOnLoadMoreListener(() -> fail("load-more after the last page"));
            }
            rv.scrollToPosition(count - 1);
        }
        // Row 44 bound is where load-more would fire; idling the looper runs anything it posted
        // before the count is checked.
        Wait.until(() -> rv.findViewHolderForAdapterPosition(44) != null);
        shadowOf(getMainLooper()).idle();
        assertEquals(45, adapter.getItemCount());
    }
}
