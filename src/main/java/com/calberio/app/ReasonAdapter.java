package com.calberio.app;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Report reason tags; a tapped tag becomes the only selected one.
 */
public class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the selected tag, -1 while none is chosen.
     */
    private int selectedPosition = -1;

    public ReasonAdapter() {
        super(R.layout.item_reason, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_reason, item);
        holder.getView(R.id.tv_reason).setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = holder.getLayoutPosition();
            notifyDataSetChanged();
        });
    }
}
