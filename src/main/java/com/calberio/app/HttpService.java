/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Flowable that the
 * screens run through a scheduler transformer and a lifecycle binding before subscribing. Fixed
 * query parameters such as page size are written into each path, and the @Query arguments are
 * appended to them at call time. The first two calls use relative paths, resolved against the base
 * URL the Retrofit instance was built with, while the rest give absolute URLs that bypass that
 * base.
 */
package com.calberio.app;

import com.calberio.app.bean.FollowResult;
import com.calberio.app.bean.HeroSay;
import com.calberio.app.bean.JInShiLanmu;
import com.calberio.app.bean.JInShiNew;
import com.calberio.app.bean.JinshiComment;
import com.calberio.app.bean.JinshiVideoDetail;
import com.calberio.app.bean.JinshiVideoLanMu;
import com.calberio.app.bean.JinshiVideoList;
import com.calberio.app.bean.NewBean;
import com.calberio.app.bean.ResultBean;
import com.calberio.app.bean.VideoBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Paged methods take the page as a String or an int, depending on the method.
 */
public interface HttpService {

    //获取新闻
    @GET("/api/articlelist?type=2&num=20")
    Flowable<ResultBean<List<NewBean>>> getNewList(@Query("page") String page, @Query("catid") String catid);

    //获取视频
    @GET("/api/videolist?num=100&page=1")
    Flowable<ResultBean<List<VideoBean>>> getVideoList(@Query("catid") String catid);


    /**
     * Pages by max_id instead of by page number, with a limit of 20 items per request.
     */
    @GET("https://wb-connect.jin10.com/?action=good_feed&limit=20")
    Flowable<HeroSay> getHeroSayList(@Query("max_id") int max_id);

    /**
     * Asks for 10 comments of item_id per request, passing max_id the same way as the feed call
     * above.
     */
    @GET("https://wb-connect.jin10.com/?action=comments/v1&limit=10")
    Flowable<JinshiComment> getComment(@Query("item_id") int item_id, @Query("max_id") int max_id);

    //金十新闻
    @GET("https://reference-api.jin10.com/reference?nav_bar_id=37&page_size=60")
    Flowable<JInShiNew> getjinshiNews(@Query("page") int page);

    //金十栏目
    @Headers({"x-app-id:YOUR_APP_ID", "x-version: 1.0.1"})
    @GET("https://reference-api.jin10.com/reference?nav_bar_id=4&page_size=20")
    Flowable<JInShiLanmu> getjinshiLanmu(@Query("page") String page);

    //金十视频
    @GET("https://reference-api.jin10.com/reference?nav_bar_id=5&page_size=20")
    Flowable<JinshiVideoLanMu> getjinshiVideo(@Query("page") int page);

    //金十视频列表
    @GET("https://reference-api.jin10.com/reference/getByCategoryId?page_size=20&types=video")
    Flowable<JinshiVideoList> getJinshiVideoList(@Query("category_id") String category_id, @Query("page") int page);

    //金十视频详情
    @GET("https://reference-api.jin10.com/reference/getOne?type=video")
    Flowable<JinshiVideoDetail> getjinshiVideoDetail(@Query("id") int id);

    //关注
    @GET("https://wb-connect.jin10.com/e53d9dec/?action=follow")
    Flowable<FollowResult> follow(@Query("id") int id);

    //取消关注
    @GET("https://wb-connect.jin10.com/e53d9dec/?action=unfollow")
    Flowable<FollowResult> unfollow(@Query("id") int id);

    //点赞
    @GET("https://wb-connect.jin10.com/e53d9dec/?action=like")
    Flowable<FollowResult> like(@Query("id") int id);

    //取消点赞
    @GET("https://wb-connect.jin10.com/e53d9dec/?action=unlike")
    Flowable<FollowResult> unlike(@Query("id") int id);

}
