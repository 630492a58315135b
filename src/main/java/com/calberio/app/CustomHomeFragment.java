/*
 * Builds a home screen from bundled and fetched content: three banner images, a marquee of four
 * bundled articles, a three-item financial list whose contents switch with three tabs, and three
 * server-backed news lists. initView sets up layout managers, adapters and load-more listeners.
 * initData then starts the fetches and fills the financial list, writing into those adapters. The
 * two paged lists each keep their own page counter, which the load-more listener raises and the
 * fetch callback lowers again on failure. onClick either switches the financial tab's underline
 * and items or chooses which of the three lower panels is visible.
 */
package com.calberio.app;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.calberio.app.bean.Article;
import com.calberio.app.bean.Article2;
import com.calberio.app.databinding.FragmentHomeCustomBinding;
import com.vest.app.base.BaseFragment;
import com.vest.datasource.http.MySchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

public class CustomHomeFragment extends BaseFragment {
    private FragmentHomeCustomBinding binding;
    private FinancialAdapter financialAdapter;
    private NewAdapter hotAdapter;
    private NewAdapter rdAdapter;
    private NewAdapter fxAdapter;
    private HomeBannerAdapter bannerAdapter; //广告
    /**
     * Category ids sent with the headline request and passed to the list screen opened from
     * tv_more1; getNewsListRd sends the same ids as its own literal, so changing this field does
     * not change that request.
     */
    private String hotID = "38,39,40,41";
    /**
     * Next page the rd list will request; at 1 a response replaces the list instead of appending
     * to it.
     */
    private int pagerd = 1;
    /**
     * Same role as pagerd, for the fx list.
     */
    private int pagefx = 1;
    //广告跑马灯
    private List<Article> marList = new ArrayList<>();


    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated unattached, and binding is kept because every other method reads
        // its views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_custom, container, false);
        // Exposes this fragment to the layout's data-binding variable.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {

        // Shown on every initView call, with no check of whether it was shown before.
        new PrivacyDialog(getActivity()).show();

        binding.rvHot.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is turned off for rvHot, rvBanner and rvArticle, so they do not take
        // scroll gestures themselves; rvRd and rvFx keep the default.
        binding.rvHot.setNestedScrollingEnabled(false);

        binding.rvRd.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.rvFx.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.rvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvBanner.setNestedScrollingEnabled(false);
        bannerAdapter = new HomeBannerAdapter();
        bannerAdapter.bindToRecyclerView(binding.rvBanner);
        // The banner shows three bundled drawables; no banner request is made.
        List<Integer> banlist = new ArrayList<>();
        banlist.add(R.drawable.b1);
        banlist.add(R.drawable.b2);
        banlist.add(R.drawable.b3);
        bannerAdapter.replaceData(banlist);

        hotAdapter = new NewAdapter();
        hotAdapter.bindToRecyclerView(binding.rvHot);

        rdAdapter = new NewAdapter();
        rdAdapter.bindToRecyclerView(binding.rvRd);
        // The page is incremented before the fetch, so the request after page N asks for N+1. A
        // failed request gives that page number back.
        rdAdapter.setOnLoadMoreListener(() -> {
            pagerd++;
            getNewsListRd();
        });

        fxAdapter = new NewAdapter();
        fxAdapter.bindToRecyclerView(binding.rvFx);
        // Same paging scheme as the rd listener, on pagefx.
        fxAdapter.setOnLoadMoreListener(() -> {
            pagefx++;
            getNewsListFx();
        });


        //广告跑马灯
        marList.add(new Article(
                getString(R.string.t_mar1),
                "据悉，即日起至4月30日，凡是持有邮储银行信用卡的老客户（推荐人）均可参加邮储银行推出的“推荐邮礼，话费赠你”优惠活动。",
                "file:///android_asset/lb1.html"));
        marList.add(new Article(
                getString(R.string.t_mar2),
                "新冠肺炎疫情已肆虐很久了，在举国上下同仇敌忾、众志成城的奋战之下，疫情风雨将过，祖国的万里河山也显得春意盎然。",
                "file:///android_asset/lb2.html"));
        marList.add(new Article(
                getString(R.string.t_mar3),
                "继续落实法定免费通行政策 保障疫情防控应急运输车辆优先便捷通行",
                "file:///android_asset/lb3.html"));
        marList.add(new Article(
                getString(R.string.t_mar4),
                "“欢迎你回家，火神山勇士！”4月25日下午2时30分，东湖县青石镇李庄村的王明一走出驻马店火车站出站口",
                "file:///android_asset/lb4.html"));
        // The factory builds one marquee row per entry of marList.
        ComplexViewMF mf = new ComplexViewMF(getActivity());
        mf.setData(marList);
        binding.marqueeView.setMarqueeFactory(mf);
        binding.marqueeView.startFlipping();
        // The click index i is used directly as a marList index, so marList must keep the same
        // order as the data given to the factory.
        binding.marqueeView.setOnItemClickListener((view, o, i) -> ArticleActivity.startActivity(getActivity(), marList.get(i)));

        binding.rvArticle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvArticle.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // Three requests start at once, and each fills its own adapter independently when it
        // returns; rd and fx start on page 1.
        getNewsList();
        getNewsListRd();
        getNewsListFx();
        // financialAdapter is only created here, so the data1 to data3 calls from onClick rely on
        // initData having run first.
        financialAdapter = new FinancialAdapter();
        financialAdapter.bindToRecyclerView(binding.rvArticle);
        // The list starts with the first tab's three items.
        data1();
    }


    public void onClick(View view) {
        // Two groups of ids: tv_1 to tv_3 set the financial list's underline and items, and tv_zb,
        // tv_rd and tv_fx choose which lower panel is shown.
        switch (view.getId()) {
            case R.id.tv_1:
                binding.line1.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.INVISIBLE);
                binding.line3.setVisibility(View.INVISIBLE);
                data1();
                break;
            case R.id.tv_2:
                binding.line1.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
                binding.line3.setVisibility(View.INVISIBLE);
                data2();
                break;
            case R.id.tv_3:
                binding.line1.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.INVISIBLE);
                binding.line3.setVisibility(View.VISIBLE);
                data3();
                break;
            // Opens the full list for the same category ids used by the headline fetch.
            case R.id.tv_more1:
                NewsListActivity.startActivity(getActivity(), hotID, "热点");
                break;
            // Each panel tab gives itself the theme color, bold face and 18 sp and resets the
            // other two to black, normal and 15 sp, then shows only its own panel.
            case R.id.tv_zb:
                binding.tvZb.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                binding.tvRd.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.tvFx.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                binding.tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //字体加粗
                binding.tvRd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


                binding.tvZb.setTextSize(18f);
                binding.tvRd.setTextSize(15f);
                binding.tvFx.setTextSize(15f);

                binding.llZb.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so hidden panels take no space in the layout.
                binding.rvRd.setVisibility(View.GONE);
                binding.rvFx.setVisibility(View.GONE);
                break;
            case R.id.tv_rd:
                binding.tvZb.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.tvRd.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                binding.tvFx.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));

                binding.tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //字体正常
                binding.tvRd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvFx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvZb.setTextSize(15f);
                binding.tvRd.setTextSize(18f);
                binding.tvFx.setTextSize(15f);

                binding.llZb.setVisibility(View.GONE);
                binding.rvRd.setVisibility(View.VISIBLE);
                binding.rvFx.setVisibility(View.GONE);
                break;
            case R.id.tv_fx:
                binding.tvZb.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.tvRd.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                binding.tvFx.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                binding.tvZb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //字体正常
                binding.tvRd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvFx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvZb.setTextSize(15f);
                binding.tvRd.setTextSize(15f);
                binding.tvFx.setTextSize(18f);

                binding.llZb.setVisibility(View.GONE);
                binding.rvRd.setVisibility(View.GONE);
                binding.rvFx.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    //头条
    private void getNewsList() {
        // Always requests page 1 of the hotID categories; hotAdapter has no load-more listener.
        RetrofitUtil.provideHttpService()
                .getNewList("1", hotID)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(bean -> {
                    // Any other success flag, and any error, leave hotAdapter as it was.
                    if (bean.getSuccess() == 1) {
                        // At most the first 3 items; fewer are shown as they are.
                        hotAdapter.replaceData(bean.getValue().subList(0, Math.min(3, bean.getValue().size())));
                    }
                }, error -> {
                }, () -> {
                });
    }

    //热点 38 39 40 41
    private void getNewsListRd() {
        // pagerd is read when the request is built, so the load-more listener must raise it before
        // calling.
        RetrofitUtil.provideHttpService()
                .getNewList(pagerd + "", "38,39,40,41")
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(bean -> {
                    if (bean.getSuccess() == 1) {
                        // Page 1 replaces the list so no earlier rows remain; later pages append.
                        if (pagerd == 1) {
                            rdAdapter.replaceData(bean.getValue());
                        } else {
                            rdAdapter.addData(bean.getValue());
                        }
                        // A page with fewer than 10 items ends paging. For example, a third page
                        // of 6 items calls loadMoreEnd and no further page is asked for, while
                        // exactly 10 keeps paging open, so after a full last page one more request
                        // runs and its shorter reply ends paging.
                        if (bean.getValue().size() < 10) {
                            rdAdapter.loadMoreEnd();
                        } else {
                            rdAdapter.loadMoreComplete();
                        }
                    } else {
                        // Lowering the counter makes the next load-more ask for the same page
                        // again.
                        pagerd--;
                        rdAdapter.loadMoreComplete();
                    }
                }, error -> {
                    // A network or parse error is handled the same way as a failed success flag.
                    pagerd--;
                    rdAdapter.loadMoreComplete();
                }, () -> {
                });
    }

    //分类 113
    private void getNewsListFx() {
        // Same paging scheme as getNewsListRd, with pagefx and the id string "113".
        RetrofitUtil.provideHttpService()
                .getNewList(pagefx + "", "113")
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(bean -> {
                    if (bean.getSuccess() == 1) {
                        if (pagefx == 1) {
                            fxAdapter.replaceData(bean.getValue());
                        } else {
                            fxAdapter.addData(bean.getValue());
                        }
                        if (bean.getValue().size() < 10) {
                            fxAdapter.loadMoreEnd();
                        } else {
                            fxAdapter.loadMoreComplete();
                        }
                    } else {
                        pagefx--;
                        fxAdapter.loadMoreComplete();
                    }
                }, error -> {
                    pagefx--;
                    fxAdapter.loadMoreComplete();
                }, () -> {
                });
    }


    /**
     * Each data method builds three fixed entries (a title string, a drawable, a bundled asset
     * page, a relative-time label and an integer) and replaces the whole list, so switching tabs
     * never adds to earlier rows.
     */
    private void data1() {
        List<Article2> newsData = new ArrayList<>();
        newsData.add(new Article2(getString(R.string.a1), R.drawable.bx1, "file:///android_asset/a1.html", "1分钟前", 1284));
        newsData.add(new Article2(getString(R.string.a2), R.drawable.bx2, "file:///android_asset/a2.html", "10分钟前", 378));
        newsData.add(new Article2(getString(R.string.a3), R.drawable.bx3, "file:///android_asset/a3.html", "50分钟前", 346));
        financialAdapter.replaceData(newsData);
    }

    private void data2() {
        List<Article2> newsData = new ArrayList<>();
        newsData.add(new Article2(getString(R.string.a4), R.drawable.bx4, "file:///android_asset/a4.html", "10分钟前", 21));
        newsData.add(new Article2(getString(R.string.a5), R.drawable.bx5, "file:///android_asset/a5.html", "1小时前", 4657));
        newsData.add(new Article2(getString(R.string.a6), R.drawable.bx6, "file:///android_asset/a6.html", "2小时前", 113));
        financialAdapter.replaceData(newsData);
    }

    private void data3() {
        List<Article2> newsData = new ArrayList<>();
        newsData.add(new Article2(getString(R.string.a7), R.drawable.bx7, "file:///android_asset/a7.html", "8分钟前", 76));
        newsData.add(new Article2(getString(R.string.a8), R.drawable.bx8, "file:///android_asset/a8.html", "46分钟前", 9));
        newsData.add(new Article2(getString(R.string.a9), R.drawable.bx9, "file:///android_asset/a9.html", "1小时前", 686));
        financialAdapter.replaceData(newsData);
    }

    //广告
    public class ComplexViewMF extends MarqueeFactory<LinearLayout, Article> {
        /**
         * Created once from the factory's context and reused for every row.
         */
        private LayoutInflater inflater;

        public ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(Article data) {
            // A new row is inflated for each Article and shows its title and content; the asset
            // link is not read here.
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquee_custom, null);
            TextView tv = mView.findViewById(R.id.tv_title);
            TextView content = mView.findViewById(R.id.tv_content);
            tv.setText(data.getTitle());
            content.setText(data.getContent());
            return mView;
        }
    }
}
