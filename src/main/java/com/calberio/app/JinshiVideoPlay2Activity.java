/*
 * Plays one video in portrait, looking up its details by the id passed in the Intent. initData
 * sends the detail request, and a reply with status 200 sets up the player with a play address,
 * loads the first mobile thumbnail as its poster, and fills the title, introduction, hit count and
 * date. onResume and onPause set the player library's static orientation fields, which every
 * player screen shares, so each screen sets its own on resume.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ImageView;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.calberio.app.databinding.ActivityVPlay2Binding;
import com.vest.app.base.BaseActivity;
import com.vest.datasource.http.MySchedulerTransformer;

public class JinshiVideoPlay2Activity extends BaseActivity {

    private ActivityVPlay2Binding binding;
    private int id;


    @Override
    public void before(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is still sent to the detail request.
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_v_play2);
    }

    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, JinshiVideoPlay2Activity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getJinshiVideoDetail();
    }

    @Override
    public void initView() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A portrait full screen is what sets this screen apart from JinshiVideoPlayActivity,
        // which goes landscape.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//强制竖屏
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//非全屏
    }


    @Override
    public void onBackPressed() {
        // Lets the player leave full screen first; the back press closes the screen only when the
        // player has not handled it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground, then sets full screen to
        // sensor-driven portrait.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    }

    private void getJinshiVideoDetail() {
        RetrofitUtil.provideHttpService().getjinshiVideoDetail(id)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(detail -> {
                    if (detail.getStatus() == 200) {
                        String video_url = detail.getData().getVideo_url();
                        String playUrl;
                        // An address starting "http:" has "http" replaced and ends up starting
                        // "https:"; an address that already contains "https" is kept as it is.
                        if (!video_url.contains("https")) {
                            playUrl = video_url.replace("http", "https");
                        } else {
                            playUrl = video_url;
                        }
                        binding.jzVideo
                                .setUp(playUrl,
                                        detail.getData().getTitle());
                        binding.jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(this).load(detail.getData().getMobile_thumbs().get(0))
                                .into(binding.jzVideo.posterImageView);
                        binding.tvIntro.setText(detail.getData().getIntroduction());
                        binding.tvTitle.setText(detail.getData().getTitle());
                        // The hit count and the date get fixed labels for heat and update time.
                        binding.tvHit.setText("热度：" + detail.getData().getHits());
                        binding.tvDate.setText("更新时间：" + detail.getData().getDisplay_datetime());
                        binding.topbar.setTitle(detail.getData().getTitle());
                    }

                }, e -> {

                }, () -> {

                });
    }

}
