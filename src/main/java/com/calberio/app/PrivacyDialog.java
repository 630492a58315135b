package com.calberio.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vest.app.base.BaseDialog;

/**
 * Privacy notice shown on the home screen. 同意 closes the dialog; 不同意 closes it and the activity.
 */
public class PrivacyDialog extends BaseDialog {
    private Activity activity;

    public PrivacyDialog(Activity activity) {
        super(activity, R.layout.dialog_privacy);
        this.activity = activity;
        setWindowParam(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0);
    }

    @Override
    public void initView() {
        TextView tv_agree = findViewById(R.id.tv_agree);
        TextView tv_disagree = findViewById(R.id.tv_disagree);
        tv_agree.setOnClickListener(v -> dismiss());
        tv_disagree.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }

    @Override
    public void initData() {

    }
}
