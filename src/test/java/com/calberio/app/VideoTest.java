package com.calberio.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.content.pm.ActivityInfo.*;
import static com.calberio.app.FinancialTest.*;
import static org.junit.Assert.*;

/** J8 a category's video list, J9 the landscape and portrait players, J17 the parts no screen uses. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    static final Class<?>[] PLAYERS = {JinshiVideoPlayActivity.class, JinshiVideoPlay2Activity.class};
    private Activity a;
    private String url;
    private HttpService s;

    @Before
    public void setUp() throws Exception {
        url = Wait.server();
        s = RetrofitUtil.provideHttpService();
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> ActivityController<T> open(Class<?> c, Intent i) {
        return Robolectric.buildActivity((Class<T>) c, i.setClass(a, c)).setup();
    }

    @Test
    public void j8ListShowsCategoryAndRowOpensLandscapePlayer() {
        Activity l = open(JinshiVideoListActivity.class, new Intent().putExtra("category_id", "502")).get();
        RecyclerView rv = l.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("金十解盘", bar(l));
        rv.getChildAt(0).performClick();
        assertEquals(3029, started(l, JinshiVideoPlayActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void listPagesByTwentyAndRefreshRestarts() throws Exception {
        Activity l = open(JinshiVideoListActivity.class, new Intent().putExtra("category_id", "501")).get();
        RecyclerView rv = l.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(19);
        Wait.until(() -> rv.getAdapter().getItemCount() == 25);
        rv.scrollToPosition(0);
        pull(l.findViewById(R.id.ptr));
        Wait.until(() -> rv.getAdapter().getItemCount() == 20);
    }

    @Test
    public void j9PlayersShowTheFetchedVideoOverHttps() {
        var d = s.getjinshiVideoDetail(3005).blockingFirst().getData();
        for (Class<?> c : PLAYERS) {
            Activity p = open(c, new Intent().putExtra("id", 3005)).get();
            JzvdStd jz = p.findViewById(R.id.jz_video);
            Wait.until(() -> jz.jzDataSource != null);
            assertEquals(d.getVideo_url().replace("http:", "https:"), jz.jzDataSource.getCurrentUrl());
            View w = p.getWindow().getDecorView();
            assertEquals(d.getTitle() + d.getTitle() + d.getIntroduction() + "热度：" + d.getHits() + "更新时间：" + d.getDisplay_datetime(),
                    bar(p) + text(w, R.id.tv_title) + text(w, R.id.tv_intro) + text(w, R.id.tv_hit) + text(w, R.id.tv_date));
        }
    }

    @Test
    public void orientationSetOnResumeResetOnPauseAndBackLeavesFullscreenFirst() {
        int[] full = {SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_PORTRAIT},
                reset = {SCREEN_ORIENTATION_SENSOR_LANDSCAPE, SCREEN_ORIENTATION_SENSOR_PORTRAIT};
        for (int k = 0; k < 2; k++) {
            ActivityController<Activity> c = open(PLAYERS[k], new Intent().putExtra("id", 3005));
            Activity p = c.get();
            JzvdStd jz = p.findViewById(R.id.jz_video);
            Wait.until(() -> jz.jzDataSource != null);
            assertEquals(full[k], Jzvd.FULLSCREEN_ORIENTATION);
            assertEquals(SCREEN_ORIENTATION_PORTRAIT, Jzvd.NORMAL_ORIENTATION);
            Jzvd.setCurrentJzvd(jz); // as a started video would
            jz.gotoFullscreen();
            assertEquals(full[k], p.getRequestedOrientation());
            p.onBackPressed();
            assertFalse(p.isFinishing());
            assertEquals(Jzvd.SCREEN_NORMAL, jz.screen);
            p.onBackPressed();
            assertTrue(p.isFinishing());
            c.pause();
            assertEquals(reset[k], Jzvd.FULLSCREEN_ORIENTATION);
        }
    }

    private View firstRow(BaseQuickAdapter ad, java.util.List<?> data) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        a.setContentView(rv);
        ad.bindToRecyclerView(rv);
        ad.replaceData(data);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    @Test
    public void j17AdaptersShowRowsAndOpenPlayers() {
        var n = s.getjinshiLanmu("1").blockingFirst().getData().getList();
        View row = firstRow(new JinshiLanmuAdapter(), n);
        assertEquals(n.get(0).getTitle() + n.get(0).getDisplay_datetime(), text(row, R.id.tv_title) + text(row, R.id.tv_date));
        var l = s.getJinshiVideoList("503", 1).blockingFirst().getData().getList();
        BaseQuickAdapter[] ads = {new JinshiVideoAdapter2(), new JinshiVideoAdapter3()};
        for (int k = 0; k < 2; k++) {
            row = firstRow(ads[k], l);
            assertEquals(l.get(0).getTitle(), text(row, R.id.tv_title));
            row.performClick();
            assertEquals(l.get(0).getId(), started(a, PLAYERS[1 - k]).getIntExtra("id", 0));
        }
    }

    @Test
    public void j17BannerLoaderStretchesAndApiCallsPage() {
        ImageView iv = new ImageView(a);
        new BannerImageLoader().displayImage(a, url + "/img.png", iv);
        assertEquals(ImageView.ScaleType.FIT_XY, iv.getScaleType());
        var p1 = s.getjinshiLanmu("1").blockingFirst();
        assertEquals(200, p1.getStatus());
        assertEquals(20, p1.getData().getList().size());
        assertEquals(5, s.getjinshiLanmu("2").blockingFirst().getData().getList().size());
        var v = s.getVideoList("38").blockingFirst();
        assertEquals(1, v.getSuccess());
        assertEquals(3, v.getValue().size());
    }
}
