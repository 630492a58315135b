package com.vest.util;

import android.widget.Toast;

import com.vest.app.base.BaseApplication;

/**
 * Short toasts on the application context; call from the main thread.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
