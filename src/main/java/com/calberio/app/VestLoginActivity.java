/*
 * Checks a login locally. It validates the phone field, then compares the trimmed password with
 * the "PWD" value in the SP_KEY preferences. On a match it sets the global
 * VestMainActivity.isLogin, posts a LoginEvent so registered subscribers such as the Mine tab
 * refresh, and finishes. The register and reset buttons open their own screens.
 */
package com.calberio.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calberio.app.bean.LoginEvent;
import com.calberio.app.databinding.ActivityVestLoginBinding;
import com.vest.app.base.BaseActivity;
import com.vest.util.StringUtils;
import com.vest.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Login against the password that register or reset stored under SP_KEY ("PWD").
 */
public class VestLoginActivity extends BaseActivity {
    /**
     * SharedPreferences file that holds the registered password.
     */
    public static final String SP_KEY = "vest_user";
    private ActivityVestLoginBinding binding;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vest_login);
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
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_reg:
                startActivity(VestRegActivity.class);
                break;
            case R.id.tv_reset:
                startActivity(VestResetActivity.class);
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns: empty phone, bad
     * phone format, empty password, then a password that does not match.
     */
    private void login() {
        // Both inputs are trimmed, so spaces around them are ignored.
        String phone = binding.etPhone.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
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
        // The phone is checked for format only; the match is on the password alone. With no stored
        // password, getString returns null, equals gives false, and the result is 密码错误.
        if (pwd.equals(getSharedPreferences(SP_KEY, MODE_PRIVATE).getString("PWD", null))) {
            // The flag is set before the post, so subscribers that read isLogin in their handler
            // see true.
            VestMainActivity.isLogin = true;
            EventBus.getDefault().post(new LoginEvent());
            ToastUtil.show("登录成功");
            finish();
        } else {
            ToastUtil.show("密码错误");
        }
    }
}
