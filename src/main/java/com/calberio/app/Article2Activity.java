/*
 * Shows one Article2 in a full-screen WebView. startActivity packs the article into the intent as
 * a Serializable extra, and before reads it back. initView then loads the article's URL and puts
 * its title in the top bar. initView relies on dataBinding and before having run first, because it
 * uses both binding and article.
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

import com.calberio.app.bean.Article2;
import com.calberio.app.databinding.ActivityArticleBinding;
import com.vest.app.base.BaseActivity;

public class Article2Activity extends BaseActivity{
    private ActivityArticleBinding binding;
    private Article2 article;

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
        // Expects an extra under the same "article" key that startActivity writes. If that extra
        // is absent, article stays null and initView cannot read the URL or title.
        article= (Article2) getIntent().getSerializableExtra("article");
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

    public static void startActivity(Context context, Article2 article){
        Intent intent=new Intent(context, Article2Activity.class);
        intent.putExtra("article",article);
        context.startActivity(intent);
    }
}
