/*
 * Holds a background style cell's image view and its selection view as final fields, assigned once
 * by the constructor. viewSelected is typed as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A background style cell: its image and the selection overlay.
 */
public abstract class BackgroundStyleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStyle;

    @NonNull
    public final View viewSelected;

    /**
     * BackgroundStyleItemBindingImpl passes slot 1 and then slot 2 here.
     */
    public BackgroundStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivStyle,
            View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStyle = ivStyle;
        this.viewSelected = viewSelected;
    }
}
