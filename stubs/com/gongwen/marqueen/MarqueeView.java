/*
 * Stand-in for the unserved marquee library (com.gongwen.marqueen): a ViewFlipper that holds one
 * view per item of its MarqueeFactory and flips through them (startFlipping is ViewFlipper's own).
 * A click reports the item on display, with its view and index.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    private final List<E> data = new ArrayList<>();

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        removeAllViews();
        data.clear();
        data.addAll(factory.getData());
        for (E item : data) {
            addView(factory.generateMarqueeItemView(item));
        }
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            listener.onItemClickListener((T) getCurrentView(), data.get(position), position);
        });
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(V mView, E mData, int mPosition);
    }
}
