/*
 * Dialog built from dialog_privacy with centered gravity; the only control wired here is 同意, whose
 * tap dismisses it.
 */
package com.calberio.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vest.app.base.BaseDialog;

/**
 * Privacy notice shown on the home screen. 同意 closes the dialog.
 */
public class PrivacyDialog extends BaseDialog {
    public PrivacyDialog(Activity activity) {
        super(activity, R.layout.dialog_privacy);
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        TextView tv_agree = findViewById(R.id.tv_agree);
        tv_agree.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initData() {

    }
}
