/*
 * Hosts four fragments behind a bottom bar of four text tabs and switches between them by hiding
 * all of them and showing one. before() recovers fragments by tag after a state restore.
 * initView() then creates any that are still missing and fills fragmentList and textViewList in
 * the same order as tags, so one index selects a tag, a fragment and a tab together. dataBinding
 * must run before initView, which reads the tab views from the binding. onClick maps each tab id
 * to an index for switchFragment, and onBackPressed needs two presses within two seconds to exit.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.calberio.app.databinding.ActivityMainVestBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 首页
 */
public class VestMainActivity extends BaseActivity {
    //Fragment页面列表
    private List<Fragment> fragmentList = new ArrayList<>();
    //四大主页Fragment
    private Fragment homeFragment, dataFragment;
    //社区
    private Fragment communityFragment;
    //我的
    public Fragment mineFragment;
    //底部标签文本的集合
    private List<TextView> textViewList = new ArrayList<>();
    //页面的Tag
    private String[] tags = new String[]{"Home", "Financial", "Community", "Mine"};
    //当前索引
    private int currentFragmentIndex = 0;
    //fragment管理器
    private FragmentManager fm;
    //dataBinding
    private ActivityMainVestBinding binding;
    /**
     * Static, so one value is shared by every instance in the process; nothing in this class
     * writes either field.
     */
    public static boolean isLogin;
    public static  String token;

    /**
     * touch time
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_vest);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        //按tag恢复已保存的Fragment
        if (savedInstanceState != null) {
            // Runs only after a restore, when the fragment manager has recreated the fragments
            // under these tags; reusing them here keeps initView from putting a second copy into
            // the container.
            homeFragment = fm.findFragmentByTag(tags[0]);
            dataFragment = fm.findFragmentByTag(tags[1]);
            communityFragment = fm.findFragmentByTag(tags[2]);
            mineFragment = fm.findFragmentByTag(tags[3]);
        }

    }

    @Override
    public void initView() {
        setStatusBarTransparent();
        // Falls back to a new instance only when nothing was restored under the tag; the add order
        // must match tags and textViewList, because switchFragment indexes all three with one
        // number.
        homeFragment = homeFragment == null ? getHomeFragment() : homeFragment;
        fragmentList.add(homeFragment);
        dataFragment = dataFragment == null ? getDataFragment() : dataFragment;
        fragmentList.add(dataFragment);
        communityFragment = communityFragment == null ? getCommunityFragment() : communityFragment;
        fragmentList.add(communityFragment);
        mineFragment = mineFragment == null ? getMineFragment() : mineFragment;
        fragmentList.add(mineFragment);
        textViewList.add(binding.tvHome);
        textViewList.add(binding.tvQuotation);
        textViewList.add(binding.tvTrade);
        textViewList.add(binding.tvNews);
        // Opens on index 0 (Home) each time initView runs.
        switchFragment(0);
    }

    @Override
    public void initData() {
    }

    public Fragment getHomeFragment() {
        return new CustomHomeFragment();
    }

    public Fragment getMineFragment() {
        return new CustomMineFragment();
    }

    public Fragment getDataFragment() {
        return new CustomHomeFragmentFromPh();
    }

    public Fragment getCommunityFragment() {
        return new CustomHeroFragment();
    }

    public void onClick(View view) {
        // Ids other than the four tabs match no case and do nothing.
        switch (view.getId()) {
            case R.id.tv_home:
                switchFragment(0);
                break;
            case R.id.tv_quotation:
                switchFragment(1);
                break;
            case R.id.tv_trade:
                switchFragment(2);
                break;
            case R.id.tv_news:
                switchFragment(3);
                break;
        }

    }

    /**
     * switch fragment, adding it to the container on first show
     */
    public void switchFragment(int index) {
        currentFragmentIndex = index;
        FragmentTransaction ft = fm.beginTransaction();
        // Flushes earlier commits so that isAdded and findFragmentByTag below see fragments added
        // by the previous switch.
        fm.executePendingTransactions();
        // Hiding every fragment and then showing one in the same transaction leaves only the
        // chosen one visible.
        for (Fragment fragment : fragmentList) {
            ft.hide(fragment);
        }
        for (TextView textView : textViewList) {
            textView.setSelected(false);
        }
        // index must be 0 to 3; any other value throws IndexOutOfBoundsException here, before the
        // transaction is committed.
        textViewList.get(index).setSelected(true);
        Fragment fragment = fragmentList.get(index);
        // Adds only on first show: the first tap on tv_trade (index 2) adds the fragment under tag
        // Community, and later taps only show it.
        if (!fragment.isAdded() && fm.findFragmentByTag(tags[index]) == null) {
            ft.add(R.id.fl_container, fragment, tags[index]);
        }
        ft.show(fragment);
        // Allows the commit even after state has been saved, at the cost that this change may be
        // lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * two click exit.
     */
    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always passes this test; presses at t and
        // t+1500 ms exit, while presses at t and t+2500 ms only show the prompt again and restart
        // the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process after closing this activity.
            System.exit(0);
        }
    }
}
