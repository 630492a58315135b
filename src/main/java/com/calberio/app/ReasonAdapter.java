/*
 * Shows each String as the text of tv_reason in an item_reason row; no click handling is set up
 * here.
 */
package com.calberio.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Report reason tags.
 */
public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReasonAdapter() {
        super(R.layout.item_reason, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_reason, item);
    }
}
