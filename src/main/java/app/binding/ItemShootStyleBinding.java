package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A frame icon cell of the shoot screen: the icon and its check mark.
 */
public abstract class ItemShootStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ImageView ivIcon;

    public ItemShootStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChecked,
            ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.ivIcon = ivIcon;
    }
}
