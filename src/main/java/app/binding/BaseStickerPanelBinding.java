/*
 * Holds the views of a sticker panel: a sticker image, a text-add image, a linear container and a
 * color list. A subclass stores them once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStickerPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView colorList;
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout llContainer;
    @NonNull
    public final android.widget.ImageView sticker;
    @NonNull
    public final android.widget.ImageView textAdd;


    /**
     * The arguments arrive as sticker, textAdd, llContainer, colorList, which is the reverse of
     * the field order. The two images share a type, so swapping them would compile but bind the
     * wrong views.
     */
    public BaseStickerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView sticker
        , android.widget.ImageView textAdd
        , stark.common.basic.view.container.StkLinearLayout llContainer
        , stark.common.basic.view.container.StkRecycleView colorList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorList = colorList;
        this.llContainer = llContainer;
        this.sticker = sticker;
        this.textAdd = textAdd;
    }

}
