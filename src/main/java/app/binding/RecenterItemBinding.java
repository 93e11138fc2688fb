/*
 * Gives a new-arrivals row typed, final references to two variants, left and right, each with a
 * container, image, name and description. The subclass supplies the views; the binding only stores
 * them, so the caller picks the visible variant and fills it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the new-arrivals list: a left and a right variant, each with image, name and
 * description; the adapter shows one.
 */
public abstract class RecenterItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final TextView tvDescLeft;

    @NonNull
    public final TextView tvDescRight;

    @NonNull
    public final TextView tvNameLeft;

    @NonNull
    public final TextView tvNameRight;

    /**
     * Parameters are sorted by kind and then by side (images, containers, descriptions, names), so
     * the left and right views of one kind sit next to each other.
     */
    public RecenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeft,
            ImageView ivRight,
            LinearLayout llLeft,
            LinearLayout llRight,
            TextView tvDescLeft,
            TextView tvDescRight,
            TextView tvNameLeft,
            TextView tvNameRight) {
        // The int is the number of observed local fields, handed on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.tvDescLeft = tvDescLeft;
        this.tvDescRight = tvDescRight;
        this.tvNameLeft = tvNameLeft;
        this.tvNameRight = tvNameRight;
    }
}
