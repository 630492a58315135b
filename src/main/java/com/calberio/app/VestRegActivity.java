/*
 * Validates a phone number and password from the form and, on success, stores the password in
 * shared preferences and closes. The checks run in order and stop at the first failure with a
 * toast.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calberio.app.databinding.ActivityVestRegBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.StringUtils;
import com.vest.util.ToastUtil;

public class VestRegActivity extends BaseActivity {
    private ActivityVestRegBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vest_reg);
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
        if (view.getId() == R.id.tv_login) {
            reg();
        }
    }

    private void reg() {
        String phone = binding.etPhone.getText().toString().trim();
        // The etPhoneCode field is read as the password; both inputs are trimmed, so surrounding
        // spaces never count.
        String pwd = binding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (!StringUtils.isMobile(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show("密码不能为空");
            return;
        }
        // Length is tested after trimming: " abcde " has 5 characters and is rejected, while
        // "abcdef" passes.
        if (pwd.length() < 6) {
            ToastUtil.show("密码不能小于6位");
            return;
        }
        ToastUtil.show("注册成功");
        // Only the password is kept, under key PWD in the preferences file named by
        // VestLoginActivity.SP_KEY, replacing any earlier value; commit writes synchronously
        // before finish.
        getSharedPreferences(VestLoginActivity.SP_KEY,MODE_PRIVATE).edit().putString("PWD",pwd).commit();
        finish();
    }
}
