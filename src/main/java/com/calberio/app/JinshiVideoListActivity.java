/*
 * Lists the videos of one category, given as category_id, with pull-to-refresh and load-more
 * paging. Refresh and load-more both set the shared page field and call getJinshiVideoList, which
 * replaces the rows on page 1 and appends them otherwise. The top bar title comes from the first
 * returned item, since only the category id is passed in.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calberio.app.databinding.ActivityJinshiVideolistBinding;
import com.vest.app.base.BaseActivity;
import com.vest.datasource.http.MySchedulerTransformer;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class JinshiVideoListActivity extends BaseActivity {
    private ActivityJinshiVideolistBinding binding;
    private String category_id;

    @Override
    public void before(Bundle savedInstanceState) {
        category_id = getIntent().getStringExtra("category_id");
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Horizontal drags don't start a pull-to-refresh.
        binding.ptr.disableWhenHorizontalMove(true);
        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the response replace the rows instead of appending to them.
                page = 1;
                getJinshiVideoList();
            }
        });

        videoAdapter = new JinshiVideoAdapter();
        videoAdapter.bindToRecyclerView(binding.rv);
        videoAdapter.setOnLoadMoreListener(() -> {
            // The page is bumped before the request. A failed request takes it back, so the next
            // load-more asks for the same page again.
            page++;
            getJinshiVideoList();
        });
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jinshi_videolist);
        binding.setContext(this);
    }

    public static void startActivity(Context context, String category_id) {
        Intent intent = new Intent(context, JinshiVideoListActivity.class);
        intent.putExtra("category_id", category_id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getJinshiVideoList();
    }

    /**
     * Shared by refresh, load-more and both failure paths; it holds the page last requested, or
     * one less after a failure.
     */
    private int page = 1;
    private JinshiVideoAdapter videoAdapter;

    public void onClick(View view) {

    }

    private void getJinshiVideoList() {
        RetrofitUtil.provideHttpService().getJinshiVideoList(category_id, page)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // A status other than 200 counts as a failure: the page steps back and the
                    // load-more state is reset.
                    if (list.getStatus() == 200) {
                        if (!list.getData().getList().isEmpty()) {
                            // An empty page leaves the title as it was.
                            binding.topbar.setTitle(list.getData().getList().get(0).getSubscription_name());
                        }
                        if (page == 1) {
                            videoAdapter.replaceData(list.getData().getList());
                        } else {
                            videoAdapter.addData(list.getData().getList());
                        }
                        // The endpoint asks for 20 per page, so a shorter page is the last one: 13
                        // items call loadMoreEnd and stop load-more, while 20 leave room for
                        // another page.
                        if (list.getData().getList().size() < 20) {
                            videoAdapter.loadMoreEnd();
                        } else {
                            videoAdapter.loadMoreComplete();
                        }

                    } else {
                        page--;
                        videoAdapter.loadMoreComplete();
                    }
                }, e -> {
                    // A failed refresh leaves page 0, so the next load-more fetches page 1 and
                    // replaces the list.
                    page--;
                    videoAdapter.loadMoreComplete();
                    binding.ptr.refreshComplete();
                }, () -> {
                    // The pull-to-refresh header closes both here and in the error handler, and a
                    // non-200 reply reaches this completion after its single item.
                    binding.ptr.refreshComplete();
                });
    }
}
