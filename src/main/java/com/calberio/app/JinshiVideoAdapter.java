/*
 * Binds video list items into item_jinshivideo rows, showing the title and the detail image.
 * Tapping a row opens JinshiVideoPlayActivity, the player whose full screen is landscape, with
 * that item's id.
 */
package com.calberio.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JinshiVideoList;
import com.vest.util.GlideUtil;

public class JinshiVideoAdapter extends BaseQuickAdapter<JinshiVideoList.DataBean.ListBean, BaseViewHolder> {
    public JinshiVideoAdapter() {
        super(R.layout.item_jinshivideo, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, JinshiVideoList.DataBean.ListBean bean) {

        ImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getTitle());
        GlideUtil.load(mContext, iv, bean.getDetail_img(), 0);
        // The listener is set again on every bind, so a recycled row opens the video of the item
        // it shows now.
        holder.itemView.setOnClickListener(v -> {
            JinshiVideoPlayActivity.startActivity(mContext,bean.getId());
        });
    }

}
