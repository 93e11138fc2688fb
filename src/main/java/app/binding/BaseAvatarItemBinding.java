/*
 * Holds the two views of an avatar-style item, a rounded image and a title text, as final fields
 * that a concrete subclass fills once through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAvatarItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final stark.common.basic.view.RoundImageView ivHomeItemIcon;
    @NonNull
    public final android.widget.TextView tvHomeItemTitle;


    /**
     * A subclass passes views it has already located in the layout, and each one is stored
     * unchanged.
     */
    public BaseAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivHomeItemIcon
        , android.widget.TextView tvHomeItemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeItemIcon = ivHomeItemIcon;
        this.tvHomeItemTitle = tvHomeItemTitle;
    }

}
