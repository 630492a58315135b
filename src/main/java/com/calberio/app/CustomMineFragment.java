/*
 * Mine tab that labels its login entry from the shared VestMainActivity.isLogin flag and routes
 * taps to the login or feedback screens. dataBinding hands the fragment to the layout so the
 * layout's click handlers reach onClick. before registers with EventBus, initView draws the label
 * once, and onRecv redraws it whenever a LoginEvent is posted, such as the one VestLoginActivity
 * posts after a correct password.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calberio.app.bean.LoginEvent;
import com.calberio.app.databinding.FragmentMineCustomBinding;
import com.vest.app.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mine tab: the login entry (or the logged-in state) and the feedback entry.
 */
public class CustomMineFragment extends BaseFragment {
    private FragmentMineCustomBinding binding;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false: the container only supplies layout params, and the caller
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_custom, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Registration is what lets onRecv receive LoginEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        showLoginState();
    }

    @Override
    public void initData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Once logged in, a tap on this entry does nothing.
                if (!VestMainActivity.isLogin) {
                    startActivity(VestLoginActivity.class);
                }
                break;
            case R.id.tv_yjfk:
                startActivity(YJFKActivity.class);
                break;
        }
    }

    private void showLoginState() {
        binding.tvLogin.setText(VestMainActivity.isLogin ? "已登录" : "登录 / 注册");
    }

    /**
     * MAIN thread mode runs the text update on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(LoginEvent event) {
        showLoginState();
    }
}
