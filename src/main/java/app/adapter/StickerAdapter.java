package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.ItemStickerBinding;
import app.model.StickerItem;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Sticker adapter. The image comes from stickerItem.imageUrl, which holds an Integer rather than a
 * string.
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerItem, ItemStickerBinding> {

    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> rvh, StickerItem stickerItem) {
        super.convert(rvh, stickerItem);
        ItemStickerBinding b = rvh.getDataBinding();
        f.c.a.b.e(getContext()).g(stickerItem.imageUrl).x(b.ivImage);
        // checked is a Boolean, and unboxing it throws NullPointerException when it is null.
        // INVISIBLE keeps the cell size fixed.
        if (stickerItem.checked) {
            b.ivChecked.setVisibility(View.VISIBLE);
        } else {
            b.ivChecked.setVisibility(View.INVISIBLE);
        }
    }
}
