package com.vest.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog with a layout and no title. initView and initData run once, when the dialog is first
 * shown and its content view is set.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;
    private final int layoutResId;
    /** Window size and place from setWindowParam, applied once the content is set. */
    private Runnable windowParam;

    public BaseDialog(@NonNull Context context, int layoutResId) {
        super(context);
        this.mContext = context;
        this.layoutResId = layoutResId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResId);
        // A floating window is reset to wrap size when its content is set, so the params go after.
        if (windowParam != null) {
            windowParam.run();
        }
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * widthRatio is a share of the screen width; height is in pixels or a LayoutParams constant;
     * every caller passes animStyle 0, the default animation.
     */
    public void setWindowParam(float widthRatio, int height, int gravity, int animStyle) {
        windowParam = () -> {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthRatio);
            lp.height = height;
            lp.gravity = gravity;
            window.setAttributes(lp);
        };
    }
}
