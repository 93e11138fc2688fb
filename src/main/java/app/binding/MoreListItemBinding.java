/*
 * Gives a more-list cell typed, final references to its image, description and name views, handed
 * in by the subclass that finds them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A cell of the more-list grid: image, name and description.
 */
public abstract class MoreListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Description comes before name here, the reverse of their slot order.
     */
    public MoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage,
            TextView tvDesc,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
