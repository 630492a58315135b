/*
 * Robolectric tests of the video list activity, the two players, the video adapters and the banner
 * loader. setUp keeps the base URL from Wait.server(), the HTTP service and a blank host Activity.
 * The host serves as the context, as the class the intents go out from, and as the content holder
 * for adapters tested alone. Expected values come from direct service calls, so they match the
 * canned answers. The players set the static orientation fields on Jzvd, which the orientation
 * test reads and which stay set between loop rounds.
 */
package com.calberio.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.content.pm.ActivityInfo.*;
import static com.calberio.app.FinancialTest.*;
import static org.junit.Assert.*;

/** A category's video list, the landscape and portrait players, and the parts no screen uses. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Index 0 is the landscape player and index 1 the portrait one; the orientation test pairs
     * full[i] with PLAYERS[i].
     */
    static final Class<?>[] PLAYERS = {JinshiVideoPlayActivity.class, JinshiVideoPlay2Activity.class};
    private Activity host;
    private String url;
    private HttpService httpService;

    @Before
    public void setUp() throws Exception {
        // Wait.server() returns the base URL; the banner test loads an image from it.
        url = Wait.server();
        httpService = RetrofitUtil.provideHttpService();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> ActivityController<T> open(Class<?> activityClass, Intent intent) {
        // The cast to T is unchecked, and setClass sets the component the intent opens. The
        // returned controller has already run setup().
        return Robolectric.buildActivity((Class<T>) activityClass, intent.setClass(host, activityClass)).setup();
    }

    @Test
    public void listShowsCategoryAndRowOpensLandscapePlayer() {
        Activity videoList = open(JinshiVideoListActivity.class, new Intent().putExtra("category_id", "502")).get();
        RecyclerView rv = videoList.findViewById(R.id.rv);
        Wait.until(() -> rv.getChildCount() > 0);
        // Category 502 holds 4 videos, and the bar shows the same name as the second Financial
        // tab.
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("金十解盘", bar(videoList));
        rv.getChildAt(0).performClick();
        assertEquals(3029, started(videoList, JinshiVideoPlayActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void listPagesByTwentyAndRefreshRestarts() throws Exception {
        Activity videoList = open(JinshiVideoListActivity.class, new Intent().putExtra("category_id", "501")).get();
        RecyclerView rv = videoList.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(19);
        // Pages of 20 and 5 give 25 rows; the refresh below must bring the list back to the first
        // page's 20.
        Wait.until(() -> rv.getAdapter().getItemCount() == 25);
        rv.scrollToPosition(0);
        pull(videoList.findViewById(R.id.ptr));
        Wait.until(() -> rv.getAdapter().getItemCount() == 20);
    }

    @Test
    public void failedLoadMoreAsksForItsPageAgainAndFailedRefreshEnds() throws Throwable {
        Activity videoList = open(JinshiVideoListActivity.class, new Intent().putExtra("category_id", "501")).get();
        RecyclerView rv = videoList.findViewById(R.id.rv);
        PtrFrameLayout ptr = videoList.findViewById(R.id.ptr);
        Wait.until(() -> rv.getAdapter().getItemCount() == 20);
        // The load-more of page 2 runs with no answer, so it fails. The rebind then has to fetch
        // page 2 again, giving 25 rows.
        Wait.offline(null, () -> rv.scrollToPosition(19));
        rv.getAdapter().notifyItemChanged(19); // binds the last row again, as scrolling back to it does
        Wait.until(() -> rv.getAdapter().getItemCount() == 25);
        // A refresh with no answer must still stop refreshing.
        Wait.offline(null, () -> pull(ptr));
        Wait.until(() -> !ptr.isRefreshing());
    }

    @Test
    public void playersShowTheFetchedVideoOverHttps() {
        var detail = httpService.getjinshiVideoDetail(3005).blockingFirst().getData();
        for (Class<?> player : PLAYERS) {
            Activity activity = open(player, new Intent().putExtra("id", 3005)).get();
            JzvdStd jzVideo = activity.findViewById(R.id.jz_video);
            Wait.until(() -> jzVideo.jzDataSource != null);
            assertEquals(detail.getVideo_url().replace("http:", "https:"), jzVideo.jzDataSource.getCurrentUrl());
            View decor = activity.getWindow().getDecorView();
            // One joined string checks all five fields; the title shows both in the top bar and in
            // tv_title.
            assertEquals(detail.getTitle() + detail.getTitle() + detail.getIntroduction() + "热度：" + detail.getHits() + "更新时间：" + detail.getDisplay_datetime(),
                    bar(activity) + text(decor, R.id.tv_title) + text(decor, R.id.tv_intro) + text(decor, R.id.tv_hit) + text(decor, R.id.tv_date));
        }
    }

    @Test
    public void orientationSetOnResumeResetOnPauseAndBackLeavesFullscreenFirst() {
        int[] full = {SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_PORTRAIT};
        int[] reset = {SCREEN_ORIENTATION_SENSOR_LANDSCAPE, SCREEN_ORIENTATION_SENSOR_PORTRAIT};
        for (int i = 0; i < 2; i++) {
            ActivityController<Activity> controller = open(PLAYERS[i], new Intent().putExtra("id", 3005));
            Activity activity = controller.get();
            JzvdStd jzVideo = activity.findViewById(R.id.jz_video);
            Wait.until(() -> jzVideo.jzDataSource != null);
            // Resuming the player set these static fields: landscape or portrait for fullscreen,
            // and portrait for the normal screen.
            assertEquals(full[i], Jzvd.FULLSCREEN_ORIENTATION);
            assertEquals(SCREEN_ORIENTATION_PORTRAIT, Jzvd.NORMAL_ORIENTATION);
            Jzvd.setCurrentJzvd(jzVideo); // as a started video would
            jzVideo.gotoFullscreen();
            assertEquals(full[i], activity.getRequestedOrientation());
            // The first back press only leaves fullscreen; the second finishes the activity.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            assertEquals(Jzvd.SCREEN_NORMAL, jzVideo.screen);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            controller.pause();
            // Pausing sets fullscreen back to the sensor variant of the same orientation.
            assertEquals(reset[i], Jzvd.FULLSCREEN_ORIENTATION);
        }
    }

    private View firstRow(BaseQuickAdapter adapter, java.util.List<?> data) {
        // Each call puts a new list into the host, which drops the previous one.
        // bindToRecyclerView comes before replaceData so the rows bind into this list.
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(rv);
        adapter.bindToRecyclerView(rv);
        adapter.replaceData(data);
        Wait.until(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    @Test
    public void adaptersShowRowsAndOpenPlayers() {
        var lanmu = httpService.getjinshiLanmu("1").blockingFirst().getData().getList();
        View row = firstRow(new JinshiLanmuAdapter(), lanmu);
        // The lanmu adapter shows the title and date of each row.
        assertEquals(lanmu.get(0).getTitle() + lanmu.get(0).getDisplay_datetime(), text(row, R.id.tv_title) + text(row, R.id.tv_date));
        var videos = httpService.getJinshiVideoList("503", 1).blockingFirst().getData().getList();
        BaseQuickAdapter[] adapters = {new JinshiVideoAdapter2(), new JinshiVideoAdapter3()};
        for (int i = 0; i < 2; i++) {
            row = firstRow(adapters[i], videos);
            assertEquals(videos.get(0).getTitle(), text(row, R.id.tv_title));
            row.performClick();
            // The adapters open opposite players: JinshiVideoAdapter2 opens PLAYERS[1] (portrait),
            // and JinshiVideoAdapter3 opens PLAYERS[0] (landscape).
            assertEquals(videos.get(0).getId(), started(host, PLAYERS[1 - i]).getIntExtra("id", 0));
        }
    }

    @Test
    public void bannerLoaderShowsUrlAndDrawableAndApiCallsPage() {
        LinearLayout images = new LinearLayout(host);
        ImageView fromUrl = new ImageView(host);
        ImageView fromDrawable = new ImageView(host);
        images.addView(fromUrl, 40, 40);
        images.addView(fromDrawable, 40, 40);
        host.setContentView(images);
        // The loader takes either a URL string or a drawable resource id. The scale type is set
        // during the call, while the images arrive later, hence the wait.
        new BannerImageLoader().displayImage(host, url + "/img.png", fromUrl);
        new BannerImageLoader().displayImage(host, R.drawable.b1, fromDrawable);
        assertEquals(ImageView.ScaleType.FIT_XY, fromUrl.getScaleType());
        Wait.until(() -> fromUrl.getDrawable() != null && fromDrawable.getDrawable() != null);
        var page1 = httpService.getjinshiLanmu("1").blockingFirst();
        assertEquals(200, page1.getStatus());
        // Lanmu answers pages of 20, then 5.
        assertEquals(20, page1.getData().getList().size());
        assertEquals(5, httpService.getjinshiLanmu("2").blockingFirst().getData().getList().size());
        var videos = httpService.getVideoList("38").blockingFirst();
        // This older endpoint reports success as 1 and returns 3 videos for catid 38.
        assertEquals(1, videos.getSuccess());
        assertEquals(3, videos.getValue().size());
    }
}
