/*
 * Binds each JinshiComment.DataBean to an item_comment row, showing the avatar, nickname, content
 * and the creation time formatted by DateUtil.
 */
package com.calberio.app;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.JinshiComment;
import com.vest.util.DateUtil;
import com.vest.util.GlideUtil;

public class CommentAdapter extends BaseQuickAdapter<JinshiComment.DataBean,BaseViewHolder> {


    public CommentAdapter() {
        // Passing null starts the adapter with no rows, so data must be supplied later.
        super(R.layout.item_comment,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinshiComment.DataBean item) {
        ImageView iv=helper.getView(R.id.iv_avatar);
        GlideUtil.loadAvatar(mContext,iv,item.getAvatar());
        helper.setText(R.id.tv_name,item.getNick());
        // A non-empty refer_nick marks a reply, so the content gets a "回复 nick ：" prefix. A null
        // or empty refer_nick shows the content alone.
        if(TextUtils.isEmpty(item.getRefer_nick())){
            helper.setText(R.id.tv_content, item.getContent());
        }else{
            helper.setText(R.id.tv_content, "回复 "+item.getRefer_nick()+" ："+item.getContent());
        }

        helper.setText(R.id.tv_date,DateUtil.convert2MMddHHmmss(item.getCreated_at()));

    }
}
