/*
 * Fills item_financial rows from local Article2 objects, showing the image, title, time label and
 * count, and opens Article2Activity with the row's item on tap.
 */
package com.calberio.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.Article2;

/**
 * Local article rows (image resource, title, time label, count). A tap opens the article page.
 */
public class FinancialAdapter extends BaseQuickAdapter<Article2, BaseViewHolder> {
    public FinancialAdapter() {
        // Null data means the adapter starts with no rows.
        super(R.layout.item_financial, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, Article2 item) {
        ImageView iv = holder.getView(R.id.iv);
        iv.setImageResource(item.getImageResId());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getTimeLabel());
        // valueOf is needed because an int argument would select the string-resource-id overload
        // of setText.
        holder.setText(R.id.tv_count, String.valueOf(item.getCount()));
        holder.itemView.setOnClickListener(v -> {
            Article2Activity.startActivity(mContext, item);
        });
    }
}
