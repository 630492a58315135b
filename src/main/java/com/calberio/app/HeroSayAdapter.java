/*
 * Binds HeroSay.DataBean items to item_hero_say rows. Each bind writes the item's state into the
 * views and attaches fresh click listeners that capture that row's item. The listener field is
 * read at click time, so one set through setOnInteractListener after rows are bound still gets the
 * taps. The adapter changes no item fields itself.
 */
package com.calberio.app;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberio.app.bean.HeroSay;

/**
 * Community post rows: author, text, follow state, like count (selected while liked) and a comment
 * entry. Taps on follow, like and comment go to the OnInteractListener with the row's item.
 */
public class HeroSayAdapter extends BaseQuickAdapter<HeroSay.DataBean, BaseViewHolder> {
    private OnInteractListener onInteractListener;

    public HeroSayAdapter() {
        super(R.layout.item_hero_say, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, HeroSay.DataBean item) {
        holder.setText(R.id.tv_name, item.getNick());
        holder.setText(R.id.tv_content, item.getContent());
        // followed is an int in which any nonzero value counts as true, so 2 also shows 已关注.
        holder.setText(R.id.tv_follow, item.getFollowed() != 0 ? "已关注" : "关注");
        TextView tv_like = holder.getView(R.id.tv_like);
        // valueOf avoids the int overload of setText, which takes a string resource id.
        tv_like.setText(String.valueOf(item.getCounter().getLike_count()));
        // The selected state lets the layout's selector style a liked row; a nonzero liked means
        // liked.
        tv_like.setSelected(item.getLiked() != 0);

        holder.getView(R.id.tv_follow).setOnClickListener(v -> {
            if (onInteractListener != null) {
                onInteractListener.onFollow(item);
            }
        });
        tv_like.setOnClickListener(v -> {
            if (onInteractListener != null) {
                onInteractListener.onLike(item);
            }
        });
        holder.getView(R.id.tv_comment).setOnClickListener(v -> {
            if (onInteractListener != null) {
                onInteractListener.onComment(item);
            }
        });
    }

    public void setOnInteractListener(OnInteractListener onInteractListener) {
        this.onInteractListener = onInteractListener;
    }

    /**
     * Each callback receives the bound item object itself, so changes made through its setters
     * show on that row's next bind.
     */
    public interface OnInteractListener {
        void onFollow(HeroSay.DataBean item);

        void onLike(HeroSay.DataBean item);

        void onComment(HeroSay.DataBean item);
    }
}
