package com.calberio.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Banner of local drawables; each item is a drawable resource id.
 */
public class HomeBannerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeBannerAdapter() {
        super(R.layout.item_home_banner, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        ImageView iv = holder.getView(R.id.iv);
        iv.setImageResource(item);
    }
}
