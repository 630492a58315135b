/*
 * Shows the comments of the post whose id arrives in the "id" extra, paged by a cursor. initData
 * fetches the first page with maxId 0. Each successful page either replaces the list (cursor 0) or
 * appends to it, then moves maxId to the id of its last comment, which load-more sends next. A
 * page of fewer than 10 ends load-more, and a tap on 举报 opens JubaoReasonDialog.
 */
package com.calberio.app;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calberio.app.databinding.ActivityHeroDetailBinding;
import com.vest.app.base.BaseActivity;
import com.vest.datasource.http.MySchedulerTransformer;

/**
 * Comments of one post, 10 a page by the max_id cursor, and a 举报 entry.
 */
public class HeroDetailActivity extends BaseActivity {
    private ActivityHeroDetailBinding binding;
    private CommentAdapter commentAdapter;
    /**
     * Post id read from the extra in before(), 0 when the extra is missing.
     */
    private int id;
    /**
     * Cursor for the next page: 0 starts over, otherwise the id of the last comment shown.
     */
    private int maxId = 0;

    /**
     * The extra key "id" must match the one read in before().
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, HeroDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hero_detail);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new CommentAdapter();
        commentAdapter.bindToRecyclerView(binding.rv);
        // Load-more reuses the current maxId, so it fetches the page after the last comment shown.
        commentAdapter.setOnLoadMoreListener(() -> getComment(id, maxId));
    }

    @Override
    public void initData() {
        getComment(id, maxId);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_jubao) {
            new JubaoReasonDialog(this).show();
        }
    }

    /**
     * The maxId parameter shadows the field: the replace-or-append test reads the value this
     * request was sent with, while the cursor update writes the field through this.
     */
    private void getComment(int id, int maxId) {
        RetrofitUtil.provideHttpService().getComment(id, maxId)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(comment -> {
                    if (comment.getStatus_code() == 200) {
                        // Example: the first call sends 0, so the page replaces the list; if its
                        // last id is 4521, load-more sends 4521 and that page is appended.
                        if (maxId == 0) {
                            commentAdapter.replaceData(comment.getData());
                        } else {
                            commentAdapter.addData(comment.getData());
                        }
                        // 10 is taken as the page size, so a shorter page means no more pages.
                        if (comment.getData().size() < 10) {
                            commentAdapter.loadMoreEnd();
                        } else {
                            commentAdapter.loadMoreComplete();
                        }
                        // On an empty page the cursor stays where it was, and get(size - 1) is
                        // never reached.
                        if (!comment.getData().isEmpty()) {
                            this.maxId = comment.getData().get(comment.getData().size() - 1).getId();
                        }
                    }
                }, e -> commentAdapter.loadMoreComplete());
    }
}
