/*
 * Builds a home screen with three video categories of two tiles each and a paged news list below
 * them, filled from two requests. initView sets up pull-to-refresh and the news adapter, and
 * initData then fetches the video categories and the first news page. The fetched categories are
 * kept in a field that onClick reads to open a player for a tile or a list for a category. A pull
 * resets the page to 1 and fetches news again, and each request's callback ends the refresh
 * indicator.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calberio.app.bean.JinshiVideoLanMu;
import com.calberio.app.databinding.FragmentHomeCustomFromPhBinding;
import com.vest.app.base.BaseFragment;
import com.vest.datasource.http.MySchedulerTransformer;
import com.vest.util.GlideUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class CustomHomeFragmentFromPh extends BaseFragment {
    private FragmentHomeCustomFromPhBinding binding;
    private JinshiNewAdapter jinshiNewAdapter;
    /**
     * News page sent with getjinshiNews; at 1 the response replaces the list instead of appending
     * to it.
     */
    private int page = 1;

    /**
     * Null until a video response arrives, and set back to null if filling the views throws.
     */
    private List<JinshiVideoLanMu.DataBean.CategoriesBean> categories;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_custom_from_ph, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rv.setNestedScrollingEnabled(false);
        // A sideways drag is not taken as a pull, so horizontal gestures inside the frame are left
        // alone.
        binding.ptr.disableWhenHorizontalMove(true);


        binding.ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before fetching so the response replaces the list; the video section is
                // not fetched again on a pull.
                page = 1;
                getJinshiNews();
            }
        });

        jinshiNewAdapter = new JinshiNewAdapter();
        jinshiNewAdapter.bindToRecyclerView(binding.rv);
        // Title and detail URL are read from the adapter at tap time, so they match the row that
        // is shown.
        jinshiNewAdapter.setOnItemClickListener((adapter, view, position) ->
                JinshiDetailActivity.startActivity(getActivity(), jinshiNewAdapter.getItem(position).getTitle(), jinshiNewAdapter.getItem(position).getDetail_url()));
    }


    @Override
    public void initData() {
        // Both requests run at once, and each calls refreshComplete when it returns, whether it
        // succeeds or fails.
        getJinshiVideo();
        getJinshiNews();
    }

    private void getJinshiVideo() {
        RetrofitUtil.provideHttpService()
                .getjinshiVideo(1)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(lanmu -> {
                    // A status other than 200 leaves the video views as they were but still ends
                    // the refresh.
                    if (lanmu.getStatus() == 200) {
                        // The UI expects at least 3 categories with at least 2 items each. Any
                        // shorter response throws an index error inside the try; the views set
                        // before it stay set, and categories is cleared so that taps are ignored.
                        if (lanmu.getData().getCategories().size() != 0) {
                            try {
                                categories = lanmu.getData().getCategories();
                                binding.tvTab1.setText(categories.get(0).getName());
                                binding.tvTab2.setText(categories.get(1).getName());
                                // Only the third category name has text substituted before it is
                                // shown.
                                binding.tvTab3.setText(categories.get(2).getName().replace("金十", "资讯"));

                                // Tile jk takes its title and image from item k-1 of category j-1;
                                // for example, tvTitle21 and iv21 show item 0 of category 1.
                                binding.tvTitle11.setText(categories.get(0).getList().get(0).getTitle());
                                GlideUtil.load(getActivity(), binding.iv11, categories.get(0).getList().get(0).getDetail_img(), 0);
                                binding.tvTitle12.setText(categories.get(0).getList().get(1).getTitle());
                                GlideUtil.load(getActivity(), binding.iv12, categories.get(0).getList().get(1).getDetail_img(), 0);

                                binding.tvTitle21.setText(categories.get(1).getList().get(0).getTitle());
                                GlideUtil.load(getActivity(), binding.iv21, categories.get(1).getList().get(0).getDetail_img(), 0);
                                binding.tvTitle22.setText(categories.get(1).getList().get(1).getTitle());
                                GlideUtil.load(getActivity(), binding.iv22, categories.get(1).getList().get(1).getDetail_img(), 0);

                                binding.tvTitle31.setText(categories.get(2).getList().get(0).getTitle());
                                GlideUtil.load(getActivity(), binding.iv31, categories.get(2).getList().get(0).getDetail_img(), 0);
                                binding.tvTitle32.setText(categories.get(2).getList().get(1).getTitle());
                                GlideUtil.load(getActivity(), binding.iv32, categories.get(2).getList().get(1).getDetail_img(), 0);
                            } catch (Exception e) {
                                categories = null;
                            }

                        }
                    }

                    // Runs for every response, whatever its status, so the pull indicator closes.
                    binding.ptr.refreshComplete();
                }, error -> {

                    binding.ptr.refreshComplete();
                }, () -> {
                });
    }

    private void getJinshiNews() {
        RetrofitUtil.provideHttpService()
                .getjinshiNews(page)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(news -> {
                    // News with any status other than 200 leaves the list as it was.
                    if (news.getStatus() == 200) {
                        if (page == 1) {
                            jinshiNewAdapter.replaceData(news.getData().getList());
                        } else {
                            jinshiNewAdapter.addData(news.getData().getList());
                        }
                        // Fewer than 20 items ends paging: a page of 15 calls loadMoreEnd, while a
                        // page of 20 calls loadMoreComplete.
                        if (news.getData().getList().size() < 20) {
                            jinshiNewAdapter.loadMoreEnd();
                        } else {
                            jinshiNewAdapter.loadMoreComplete();
                        }
                    }
                    binding.ptr.refreshComplete();
                }, error -> {
                    binding.ptr.refreshComplete();
                }, () -> {
                });
    }


    public void onClick(View view) {
        int id = view.getId();
        // Clicks are ignored until the video fetch has filled every tab and tile.
        if (categories == null || categories.size() == 0)
            return;
        // Tile ids use the same category and item indices that getJinshiVideo used to fill the
        // views, so each tap plays the video shown on that tile; tab title taps open that
        // category's video list by its category id.
        if (id == R.id.ll_tab1_1) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(0).getList().get(0).getId());
        } else if (id == R.id.ll_tab1_2) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(0).getList().get(1).getId());
        } else if (id == R.id.ll_tab2_1) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(1).getList().get(0).getId());
        } else if (id == R.id.ll_tab2_2) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(1).getList().get(1).getId());
        } else if (id == R.id.ll_tab3_1) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(2).getList().get(0).getId());
        } else if (id == R.id.ll_tab3_2) {
            JinshiVideoPlayActivity.startActivity(getActivity(), categories.get(2).getList().get(1).getId());
        } else if (id == R.id.tv_tab1) {
            JinshiVideoListActivity.startActivity(getActivity(), categories.get(0).getCategory_id());
        } else if (id == R.id.tv_tab2) {
            JinshiVideoListActivity.startActivity(getActivity(), categories.get(1).getCategory_id());
        } else if (id == R.id.tv_tab3) {
            JinshiVideoListActivity.startActivity(getActivity(), categories.get(2).getCategory_id());
        }

    }
}
