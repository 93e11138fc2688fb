/*
 * Binds sticker items to a list, loading each sticker's drawable resource through Glide and
 * showing a background view behind checked entries.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.StickerItemBinding;
import app.model.StickerItem;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Sticker adapter. The image comes from stickerItem.imageRes, a drawable resource id.
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerItem, StickerItemBinding> {

    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<StickerItemBinding> rvh, StickerItem stickerItem) {
        super.convert(rvh, stickerItem);
        StickerItemBinding b = rvh.getDataBinding();
        Glide.with(getContext()).load(stickerItem.imageRes).into(b.ivStickerItemImg);
        // The condition unboxes checked, so each item bound here needs a non-null value even
        // though the field type allows null.
        if (stickerItem.checked) {
            b.tvStickerItemBg1.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the background's space. Setting it here also clears the state a
            // recycled holder may carry from a checked row.
            b.tvStickerItemBg1.setVisibility(View.INVISIBLE);
        }
    }
}
