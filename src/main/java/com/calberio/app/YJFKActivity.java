/*
 * Accepts free text from a single input and, if it is non-empty, shows a success toast and closes;
 * the text is not sent or stored.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calberio.app.databinding.ActivityYjfkBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.ToastUtil;

public class YJFKActivity extends BaseActivity {
    private ActivityYjfkBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yjfk);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_sub) {
            // The text is not trimmed, unlike the other forms, so input made only of spaces counts
            // as non-empty and passes.
            if (TextUtils.isEmpty(binding.et.getText().toString())) {
                ToastUtil.show("意见不能为空");
                return;
            }
            ToastUtil.show("提交成功");
            finish();
        }
    }
}
