/*
 * Holds the four views of a filter list item, a rounded image, two background texts and a name
 * text, and a concrete binding supplies them once at construction. FilterItemBinding is one such
 * subclass, and it takes these views from its own lookup array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFilterItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final stark.common.basic.view.RoundImageView ivFilterItemImg;
    @NonNull
    public final android.widget.TextView tvFilterItemBg1;
    @NonNull
    public final android.widget.TextView tvFilterItemBg2;
    @NonNull
    public final android.widget.TextView tvFilterItemName;


    /**
     * Subclasses must pass the views in this order: image, first background, second background,
     * name. The three texts share a type, so mixing them up would compile but bind the wrong
     * views.
     */
    public BaseFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivFilterItemImg
        , android.widget.TextView tvFilterItemBg1
        , android.widget.TextView tvFilterItemBg2
        , android.widget.TextView tvFilterItemName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilterItemImg = ivFilterItemImg;
        this.tvFilterItemBg1 = tvFilterItemBg1;
        this.tvFilterItemBg2 = tvFilterItemBg2;
        this.tvFilterItemName = tvFilterItemName;
    }

}
