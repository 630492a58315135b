/*
 * Robolectric tests of the news list and video tiles on the Financial tab, plus static helpers
 * that other test classes import or call. setUp taps the tab and polls until the news list exists
 * and has rows. It keeps the list's parent as financialView, where the video tiles are looked up.
 * text, bar, started and pull are shared: HomeTest uses bar, CommunityTest uses pull, and
 * VideoTest imports all of them statically.
 */
package com.calberio.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Financial tab inside VestMainActivity, and the news page its rows open. */
@RunWith(RobolectricTestRunner.class)
public class FinancialTest {
    private VestMainActivity main;
    private View financialView;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        Wait.server();
        main = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        main.findViewById(R.id.tv_quotation).performClick();
        // The assignment sits inside the lambda because the list exists only once the fragment's
        // view is built, so each poll looks it up again.
        Wait.until(() -> (rv = main.findViewById(R.id.rv)) != null && rv.getChildCount() > 0);
        financialView = (View) rv.getParent();
    }

    static String text(View view, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found under the given view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The title in the screen's top bar. */
    static String bar(Activity activity) {
        // Searching from the decor view finds the top bar whatever layout the activity uses.
        return text(activity.getWindow().getDecorView(), R.id.topbar);
    }

    /**
     * What a released pull runs: the frame goes to its loading state and starts the refresh (the
     * pull's own scroll never settles under the paused looper).
     */
    static void pull(PtrFrameLayout ptr) throws Exception {
        // Reflection ties this helper to the library's private names; if they change, it fails
        // with NoSuchFieldException or NoSuchMethodException, and setByte needs the field to be a
        // byte.
        Field status = PtrFrameLayout.class.getDeclaredField("mStatus");
        status.setAccessible(true);
        status.setByte(ptr, PtrFrameLayout.PTR_STATUS_LOADING);
        Method performRefresh = PtrFrameLayout.class.getDeclaredMethod("performRefresh");
        performRefresh.setAccessible(true);
        performRefresh.invoke(ptr);
    }

    static Intent started(Activity activity, Class<?> activityClass) {
        // Takes the next started intent; if nothing was started this is null, and the next line
        // throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void newsRowOpensDetail() {
        // Row 1's expected title and URL come from the same service call, so the test holds no
        // hard-coded news.
        var news = RetrofitUtil.provideHttpService().getjinshiNews(1).blockingFirst().getData().getList().get(1);
        assertEquals(30, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        Intent intent = started(main, JinshiDetailActivity.class);
        assertEquals(news.getTitle(), intent.getStringExtra("title"));
        assertEquals(news.getDetail_url(), intent.getStringExtra("url"));
    }

    @Test
    public void detailShowsTitleWithoutPrefixAndLoadsUrl() {
        // Per the inline note, the first three rows cover both prefix forms and a plain title.
        for (int position = 0; position < 3; position++) { // "金十热图 | …", "…", "金十热图丨…"
            View row = rv.getChildAt(position);
            row.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity(JinshiDetailActivity.class, intent).setup().get();
            // The regex strips "金十热图" only at the start, and only when " | " or "丨" follows it. A
            // title with no prefix stays as it is.
            assertEquals(intent.getStringExtra("title").replaceFirst("^金十热图( \\| |丨)", ""), bar(detail));
            // The list row must show the same stripped title as the detail bar.
            assertEquals(text(row, R.id.tv_title), bar(detail));
            assertEquals(intent.getStringExtra("url"), shadowOf((WebView) detail.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }

    @Test
    public void pullToRefreshReloadsNews() throws Exception {
        ((BaseQuickAdapter) rv.getAdapter()).replaceData(new ArrayList<>());
        pull(main.findViewById(R.id.ptr));
        Wait.until(() -> rv.getAdapter().getItemCount() == 30);
    }

    @Test
    public void shortVideoAnswerLeavesTilesAndTabsInert() throws Throwable {
        // A second activity lets its tab load under the one-category answer rather than the answer
        // setUp already loaded.
        VestMainActivity other = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        String oneCategoryOneVideo = "{\"status\":200,\"data\":{\"categories\":[{\"name\":\"视频\",\"category_id\":\"501\",\"list\":[{\"id\":3001,\"title\":\"第1期\"}]}]}}";
        Wait.offline(oneCategoryOneVideo, () -> other.findViewById(R.id.tv_quotation).performClick());
        // That answer has no second video and no second category, so these clicks must start
        // nothing.
        other.findViewById(R.id.ll_tab1_2).performClick();
        other.findViewById(R.id.tv_tab2).performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void videoCategoriesTwoEachOpenPlayerOrList() {
        // The last tile's title fills only once the video answer is applied.
        Wait.until(() -> text(financialView, R.id.tv_title3_2).length() > 0);
        assertEquals("金十视频 金十解盘 资讯访谈", text(financialView, R.id.tv_tab1) + " " + text(financialView, R.id.tv_tab2) + " " + text(financialView, R.id.tv_tab3));
        var categories = RetrofitUtil.provideHttpService().getjinshiVideo(1).blockingFirst().getData().getCategories();
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3};
        int[] videos = {R.id.ll_tab1_1, R.id.ll_tab1_2, R.id.ll_tab2_1, R.id.ll_tab2_2, R.id.ll_tab3_1, R.id.ll_tab3_2};
        int[] titles = {R.id.tv_title1_1, R.id.tv_title1_2, R.id.tv_title2_1, R.id.tv_title2_2, R.id.tv_title3_1, R.id.tv_title3_2};
        for (int i = 0; i < 6; i++) {
            // Tile i shows video i%2 of category i/2. For i=3, that is category 1, video 1, tile
            // ll_tab2_2 and tab tv_tab2.
            var video = categories.get(i / 2).getList().get(i % 2);
            assertEquals(video.getTitle(), text(financialView, titles[i]));
            financialView.findViewById(videos[i]).performClick();
            // started consumes each intent, so the tab check below reads the list activity and not
            // this player.
            assertEquals(video.getId(), started(main, JinshiVideoPlayActivity.class).getIntExtra("id", 0));
            financialView.findViewById(tabs[i / 2]).performClick();
            assertEquals(categories.get(i / 2).getCategory_id(), started(main, JinshiVideoListActivity.class).getStringExtra("category_id"));
        }
    }
}
