/*
 * Stand-in for the unserved marquee library (com.gongwen.marqueen): holds the items a MarqueeView
 * shows and makes one item view for each of them.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    private final List<E> data = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
    }

    protected abstract T generateMarqueeItemView(E data);

    /** Sets the items, in order; a MarqueeView reads them when the factory is set on it. */
    public void setData(List<E> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    List<E> getData() {
        return data;
    }
}
