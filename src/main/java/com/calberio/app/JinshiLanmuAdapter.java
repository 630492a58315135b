/*
 * Binds column items from the listing response into item_jinshilanmu rows, showing the title, the
 * display date and the first web thumbnail through the shared Glide helper.
 */
package com.calberio.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JInShiLanmu;
import com.vest.util.GlideUtil;

public class JinshiLanmuAdapter extends BaseQuickAdapter<JInShiLanmu.DataBean.ListBeanX, BaseViewHolder> {
    public JinshiLanmuAdapter() {
        // Passing null starts the adapter with no data.
        super(R.layout.item_jinshilanmu, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, JInShiLanmu.DataBean.ListBeanX bean) {

        ImageView iv = holder.getView(R.id.iv);
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_date, bean.getDisplay_datetime());
        GlideUtil.loadForArticle(mContext, iv, bean.getWeb_thumbs().get(0), 0);
    }

}
