/*
 * Binds video list items into item_jinshivideo2 rows with the title and the first mobile
 * thumbnail. Tapping a row opens JinshiVideoPlay2Activity, the player whose full screen is
 * portrait, with the item's id.
 */
package com.calberio.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JinshiVideoList;
import com.vest.util.GlideUtil;

public class JinshiVideoAdapter2 extends BaseQuickAdapter<JinshiVideoList.DataBean.ListBean, BaseViewHolder> {
    public JinshiVideoAdapter2() {
        super(R.layout.item_jinshivideo2, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, JinshiVideoList.DataBean.ListBean bean) {

        ImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getTitle());
        // Uses the first mobile thumbnail, not the detail image that JinshiVideoAdapter shows.
        GlideUtil.load(mContext, iv, bean.getMobile_thumbs().get(0), 0);
        holder.itemView.setOnClickListener(v -> {
            JinshiVideoPlay2Activity.startActivity(mContext,bean.getId());
        });
    }

}
