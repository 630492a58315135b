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
 * Base of every tab: onCreateView runs before, takes the binding from dataBinding and runs initView
 * and initData, so only a fragment that has its view registers with EventBus in before. A fragment
 * that registered is unregistered in onDestroyView, so a view made again registers again.
 */
public abstract class BaseFragment extends RxFragment {
    protected ProgressUtil progressUtil;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        before(savedInstanceState);
        ViewDataBinding binding = dataBinding(inflater, container);
        progressUtil = new ProgressUtil(getActivity());
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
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
