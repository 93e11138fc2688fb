/*
 * Holds a sticker cell's rounded image and its two text views as final fields, set once by the
 * constructor; the class has no logic beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * A sticker cell (item_sticker): the sticker image, the check overlay (tvStickerItemBg1) and the
 * cell background (tvStickerItemBg2).
 */
public abstract class BaseStickerItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivStickerItemImg;

    @NonNull
    public final TextView tvStickerItemBg1;

    @NonNull
    public final TextView tvStickerItemBg2;

    /**
     * Parameters follow field order: the first view must be a RoundImageView and the other two
     * TextViews.
     */
    public BaseStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivStickerItemImg,
            TextView tvStickerItemBg1,
            TextView tvStickerItemBg2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStickerItemImg = ivStickerItemImg;
        this.tvStickerItemBg1 = tvStickerItemBg1;
        this.tvStickerItemBg2 = tvStickerItemBg2;
    }
}
