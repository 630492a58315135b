/*
 * Shows a web page in a WebView under a top bar, taking the address and title from the extras that
 * startActivity writes. before reads the extras and dataBinding inflates the layout, and initView
 * needs both of them to have run first.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calberio.app.databinding.ActivityNewBinding;
import com.vest.app.base.BaseActivity;

public class JinshiDetailActivity extends BaseActivity {

    private ActivityNewBinding binding;
    private String url;
    private String title;

    @Override
    public void before(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        // Strips two forms of a fixed title prefix, one with a spaced bar and one with a
        // full-width bar, before showing the title.
        binding.topbar.setTitle(title.replace("金十热图 | ","").replace("金十热图丨",""));
        binding.wv.setWebViewClient(new MyWebClient());
        binding.wv.loadUrl(url);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new);
    }

    public static void startActivity(Context context,String title, String url) {
        Intent intent = new Intent(context, JinshiDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    class MyWebClient extends WebViewClient {

        /**
         * Loading the link in this same WebView and returning true keeps navigation inside this
         * screen instead of passing the link to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }
}
