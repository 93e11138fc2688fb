/*
 * Holds the three views of a title bar: a back image, a title text and a confirm text. The
 * text-editing and image-editing bindings keep one of these as a nested binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;


    /**
     * The order is back, confirm, title, so TitleBarBinding passes bindings[1], bindings[3] and
     * bindings[2] to match it.
     */
    public BaseTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

}
