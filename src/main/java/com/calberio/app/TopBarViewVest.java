package com.calberio.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Top bar used by the screens' layouts: a 返回 button that closes the hosting activity and a title.
 * The children are built in code, so the layout only declares the bar itself.
 */
public class TopBarViewVest extends LinearLayout {
    private TextView tvTitle;

    public TopBarViewVest(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        TextView tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setTextSize(15f);
        tvBack.setPadding(padding, padding, padding, padding);
        tvBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(tvBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(17f);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(0, padding, padding, padding);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
