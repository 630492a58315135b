/*
 * Binds video list items into item_jinshivideo3 rows with the title and the first mobile
 * thumbnail. Tapping a row opens JinshiVideoPlayActivity, the player whose full screen is
 * landscape, with the item's id.
 */
package com.calberio.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JinshiVideoList;
import com.vest.util.GlideUtil;

public class JinshiVideoAdapter3 extends BaseQuickAdapter<JinshiVideoList.DataBean.ListBean, BaseViewHolder> {
    public JinshiVideoAdapter3() {
        super(R.layout.item_jinshivideo3, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, JinshiVideoList.DataBean.ListBean bean) {

        ImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getTitle());
        // Shows the same thumbnail as JinshiVideoAdapter2 but opens the landscape player.
        GlideUtil.load(mContext, iv, bean.getMobile_thumbs().get(0), 0);
        holder.itemView.setOnClickListener(v -> {
            JinshiVideoPlayActivity.startActivity(mContext,bean.getId());
        });
    }

}
