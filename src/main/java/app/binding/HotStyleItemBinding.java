/*
 * Gives a hot-style row typed, final references to three layout variants, each with its image and
 * name views. The subclass finds them and passes them in. The binding only stores them, so
 * choosing which variant is visible and filling it happen in the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A hot-style row: three alternative layouts, each with an image and a name; the adapter shows
 * one.
 */
public abstract class HotStyleItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final LinearLayout layoutStyle1;

    @NonNull
    public final LinearLayout layoutStyle2;

    @NonNull
    public final LinearLayout layoutStyle3;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    /**
     * Parameters are grouped by kind (images, then layouts, then names) rather than by variant, so
     * variant 2 is the second argument of each group. The subclass's slots interleave them by
     * variant instead.
     */
    public HotStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage1,
            ImageView ivImage2,
            ImageView ivImage3,
            LinearLayout layoutStyle1,
            LinearLayout layoutStyle2,
            LinearLayout layoutStyle3,
            TextView tvName1,
            TextView tvName2,
            TextView tvName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.layoutStyle1 = layoutStyle1;
        this.layoutStyle2 = layoutStyle2;
        this.layoutStyle3 = layoutStyle3;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
    }
}
