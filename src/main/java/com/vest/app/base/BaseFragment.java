package com.vest.app.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.vest.util.ProgressUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every tab: before runs once in onCreate, then onCreateView takes the binding from
 * dataBinding and runs initView and initData. A fragment that registered with EventBus is
 * unregistered in onDestroy.
 */
public abstract class BaseFragment extends RxFragment {
    protected ProgressUtil progressUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        before(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = dataBinding(inflater, container);
        progressUtil = new ProgressUtil(getActivity());
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public abstract ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container);

    public void before(Bundle savedInstanceState) {
    }

    public abstract void initView();

    public abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
