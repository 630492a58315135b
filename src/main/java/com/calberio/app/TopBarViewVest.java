package com.calberio.app;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Top bar used by the screens' layouts: the screen's title alone, set by setTitle.
 */
public class TopBarViewVest extends TextView {

    public TopBarViewVest(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setTextSize(17f);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setPadding(padding, padding, padding, padding);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
