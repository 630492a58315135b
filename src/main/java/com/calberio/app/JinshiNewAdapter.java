/*
 * Binds news items into item_jinshinew rows, showing the title, the display date and the first web
 * thumbnail through the shared Glide helper.
 */
package com.calberio.app;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JInShiNew;
import com.vest.util.GlideUtil;

public class JinshiNewAdapter extends BaseQuickAdapter<JInShiNew.DataBean.ListBeanX, BaseViewHolder> {
    public JinshiNewAdapter() {
        super(R.layout.item_jinshinew, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, JInShiNew.DataBean.ListBeanX bean) {

        ImageView iv = holder.getView(R.id.iv);
        // Strips the same two title prefixes as JinshiDetailActivity, so list rows and the detail
        // top bar show matching titles.
        holder.setText(R.id.tv_title,bean.getTitle().replace("金十热图 | ","").replace("金十热图丨",""));
        holder.setText(R.id.tv_date, bean.getDisplay_datetime());
        GlideUtil.loadForArticle(mContext, iv, bean.getWeb_thumbs().get(0), 0);
    }

}
