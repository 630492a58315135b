/*
 * Binds article items into item_new rows. Each row holds two alternative layouts, and the row's
 * position decides which one is visible and which views get the data.
 */
package com.calberio.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.NewBean;
import com.vest.util.GlideUtil;

public class NewAdapter extends BaseQuickAdapter<NewBean, BaseViewHolder> {
    public NewAdapter() {
        super(R.layout.item_new, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewBean bean) {

        // The layout position picks the style: position 0 uses the even layout with the view
        // count, 1 the odd layout, 2 the even layout again, and so on.
        if (holder.getLayoutPosition() % 2 != 0) {
            holder.setVisible(R.id.ll_type_odd, true);
            holder.setVisible(R.id.ll_type_even, false);
            ImageView iv = holder.getView(R.id.iv);
            holder.setText(R.id.tv_title, bean.getTitle());
            holder.setText(R.id.tv_date, bean.getCreated());
            GlideUtil.loadForArticle(mContext, iv, bean.getImgurl(), 0);


        } else {
            holder.setVisible(R.id.ll_type_odd, false);
            holder.setVisible(R.id.ll_type_even, true);
            ImageView iv = holder.getView(R.id.iv_even);
            holder.setText(R.id.tv_title_even, bean.getTitle());
            // Only the even layout shows the hit count, after a reading-count label.
            holder.setText(R.id.tv_view_count, "阅读量" + bean.getHits());
            holder.setText(R.id.tv_date, bean.getCreated());
            GlideUtil.loadForArticle(mContext, iv, bean.getImgurl(), 0);

        }
    }
}
