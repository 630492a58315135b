package com.vest.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A "loading" dialog shown while a request runs; back still cancels it.
 */
public class ProgressUtil {
    private final ProgressDialog dialog;

    public ProgressUtil(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
    }

    public void showProgress() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeProgress() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
