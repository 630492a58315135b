/*
 * Displays an Article inside a WebView with JavaScript and DOM storage turned on. startActivity
 * puts the article into the intent under "article" and before casts it back. initView uses
 * binding, set by dataBinding, and article, set by before, so both must already be set when it
 * runs.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calberio.app.bean.Article;
import com.calberio.app.databinding.ActivityArticleBinding;
import com.vest.app.base.BaseActivity;

public class ArticleActivity  extends BaseActivity{
    private ActivityArticleBinding binding;
    private Article article;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dataBinding() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_article);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // The key must match the one used in startActivity. With no such extra, article is null
        // and initView has no URL or title to show.
        article= (Article) getIntent().getSerializableExtra("article");
    }

    @Override
    public void initView() {
        binding.wv.getSettings().setJavaScriptEnabled(true);//开启js支持
        binding.wv.getSettings().setDomStorageEnabled(true);
        binding.wv.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时不加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;//默认不会跳转系统浏览器
            }
        });
        binding.wv.loadUrl(article.getUrl());//加载url
        binding.topbar.setTitle(article.getTitle());
    }

    @Override
    public void initData() {

    }

    public static void startActivity(Context context, Article article){
        Intent intent=new Intent(context, ArticleActivity.class);
        intent.putExtra("article",article);
        context.startActivity(intent);
    }
}
