package com.calberio.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J6 the Financial tab inside VestMainActivity, J7 the news page its rows open. */
@RunWith(RobolectricTestRunner.class)
public class FinancialTest {
    private VestMainActivity m;
    private View f;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        Wait.server();
        m = Robolectric.buildActivity(VestMainActivity.class).setup().get();
        m.findViewById(R.id.tv_quotation).performClick();
        Wait.until(() -> (rv = m.findViewById(R.id.rv)) != null && rv.getChildCount() > 0);
        f = (View) rv.getParent();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String bar(Activity a) {
        return ((TextView) ((ViewGroup) a.findViewById(R.id.topbar)).getChildAt(1)).getText().toString();
    }

    /** What a released pull runs (the pull's own scroll never settles under the paused looper). */
    static void pull(PtrFrameLayout p) throws Exception {
        Field h = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        h.setAccessible(true);
        ((PtrHandler) h.get(p)).onRefreshBegin(p);
    }

    static Intent started(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void j6NewsRowOpensDetail() {
        var n = RetrofitUtil.provideHttpService().getjinshiNews(1).blockingFirst().getData().getList().get(1);
        assertEquals(30, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        Intent i = started(m, JinshiDetailActivity.class);
        assertEquals(n.getTitle(), i.getStringExtra("title"));
        assertEquals(n.getDetail_url(), i.getStringExtra("url"));
    }

    @Test
    public void j7DetailShowsTitleWithoutPrefixAndLoadsUrl() {
        for (int r = 0; r < 3; r++) { // "金十热图 | …", "…", "金十热图丨…"
            View row = rv.getChildAt(r);
            row.performClick();
            Intent i = shadowOf(m).getNextStartedActivity();
            Activity d = Robolectric.buildActivity(JinshiDetailActivity.class, i).setup().get();
            assertEquals(i.getStringExtra("title").replaceFirst("^金十热图( \\| |丨)", ""), bar(d));
            assertEquals(text(row, R.id.tv_title), bar(d));
            assertEquals(i.getStringExtra("url"), shadowOf((WebView) d.findViewById(R.id.wv)).getLastLoadedUrl());
        }
    }

    @Test
    public void pullToRefreshReloadsNews() throws Exception {
        ((BaseQuickAdapter) rv.getAdapter()).replaceData(new ArrayList<>());
        pull(m.findViewById(R.id.ptr));
        Wait.until(() -> rv.getAdapter().getItemCount() == 30);
    }

    @Test
    public void videoCategoriesTwoEachOpenPlayerOrList() {
        Wait.until(() -> text(f, R.id.tv_title3_2).length() > 0);
        assertEquals("金十视频 金十解盘 资讯访谈", text(f, R.id.tv_tab1) + " " + text(f, R.id.tv_tab2) + " " + text(f, R.id.tv_tab3));
        var c = RetrofitUtil.provideHttpService().getjinshiVideo(1).blockingFirst().getData().getCategories();
        int[] tabs = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3},
                ll = {R.id.ll_tab1_1, R.id.ll_tab1_2, R.id.ll_tab2_1, R.id.ll_tab2_2, R.id.ll_tab3_1, R.id.ll_tab3_2},
                tt = {R.id.tv_title1_1, R.id.tv_title1_2, R.id.tv_title2_1, R.id.tv_title2_2, R.id.tv_title3_1, R.id.tv_title3_2};
        for (int k = 0; k < 6; k++) {
            var v = c.get(k / 2).getList().get(k % 2);
            assertEquals(v.getTitle(), text(f, tt[k]));
            f.findViewById(ll[k]).performClick();
            assertEquals(v.getId(), started(m, JinshiVideoPlayActivity.class).getIntExtra("id", 0));
            f.findViewById(tabs[k / 2]).performClick();
            assertEquals(c.get(k / 2).getCategory_id(), started(m, JinshiVideoListActivity.class).getStringExtra("category_id"));
        }
    }
}
