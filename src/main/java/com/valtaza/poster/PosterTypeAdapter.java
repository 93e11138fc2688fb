/*
 * Shows each PosterStyle as a thumbnail, loaded with Glide from the "poster_show" assets folder,
 * and keeps one row marked as selected. mCurPos holds the selected position. A click updates
 * mCurPos and refreshes the old and new rows, and convert then sets each row's selected state by
 * comparing its position with mCurPos.
 */
package com.valtaza.poster;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

public class PosterTypeAdapter extends BaseQuickAdapter<PosterStyle, BaseViewHolder> {

    /**
     * Starts at 0, so the first style appears selected before any click.
     */
    public int mCurPos = 0;

    public PosterTypeAdapter(int layoutResId, List<PosterStyle> data) {
        super(layoutResId, data);
    }

    // Moves the selection highlight to the clicked item
    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        int oldPos = mCurPos;
        // The click is still passed to super first, but tapping the selected row again causes no
        // redraw.
        if (oldPos == position) {
            return;
        }
        // Both rows are rebound on a later layout pass, after mCurPos below has been updated, so
        // convert sees the new selection.
        notifyItemChanged(oldPos);
        notifyItemChanged(position);
        mCurPos = position;
    }

    @Override
    public void convert(BaseViewHolder helper, PosterStyle item) {
        String showImage = item.getShowImage();
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(iv)
            .load(AssetUtil.getFilePath("poster_show", showImage))
            .into(iv);
        // Both states are set on every bind because row views are recycled, and a reused view
        // would otherwise keep a stale selected state.
        if (mCurPos == helper.getAdapterPosition()) {
            helper.itemView.setSelected(true);
        } else {
            helper.itemView.setSelected(false);
        }
    }
}
