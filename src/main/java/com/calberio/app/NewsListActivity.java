/*
 * Lists news for the categories in the "catid" extra, using page-numbered loading. initData loads
 * page 1. The load-more listener raises page before each request. A success on page 1 replaces the
 * list, later pages append, and a page shorter than 20 ends load-more. A failed request lowers
 * page again, so the next load-more retries the same page.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.calberio.app.databinding.ActivityNewListBinding;
import com.vest.app.base.BaseActivity;
import com.vest.datasource.http.MySchedulerTransformer;

/**
 * News of the given categories, 20 a page with load-more; the title goes in the top bar.
 */
public class NewsListActivity extends BaseActivity {
    private ActivityNewListBinding binding;
    private NewAdapter newAdapter;
    private String catid;
    private String title;
    /**
     * 1 means the next result replaces the list; later pages append.
     */
    private int page = 1;

    /**
     * Both extras are read in before(), and the title goes into the top bar in initView.
     */
    public static void startActivity(Context context, String catid, String title) {
        Intent intent = new Intent(context, NewsListActivity.class);
        intent.putExtra("catid", catid);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_list);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        catid = getIntent().getStringExtra("catid");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initView() {
        binding.topbar.setTitle(title);
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        newAdapter = new NewAdapter();
        newAdapter.bindToRecyclerView(binding.rv);
        newAdapter.setOnLoadMoreListener(() -> {
            // The increment comes before the call, so after page 1 the request is for page 2.
            page++;
            getNewList(page, catid);
        });
    }

    @Override
    public void initData() {
        getNewList(page, catid);
    }

    /**
     * The page parameter shadows the field: the replace test reads the page that was sent, and the
     * error path lowers the field.
     */
    private void getNewList(int page, String catid) {
        RetrofitUtil.provideHttpService().getNewList(page + "", catid)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(bean -> {
                    // Only success == 1 is handled; any other value leaves the list and the
                    // load-more state unchanged.
                    if (bean.getSuccess() == 1) {
                        if (page == 1) {
                            newAdapter.replaceData(bean.getValue());
                        } else {
                            newAdapter.addData(bean.getValue());
                        }
                        // A page shorter than the requested 20 is the last one.
                        if (bean.getValue().size() < 20) {
                            newAdapter.loadMoreEnd();
                        } else {
                            newAdapter.loadMoreComplete();
                        }
                    }
                }, e -> {
                    // Example: load-more raises page from 2 to 3, the request fails, page returns
                    // to 2, and the next load-more asks for 3 again.
                    this.page--;
                    newAdapter.loadMoreComplete();
                });
    }
}
