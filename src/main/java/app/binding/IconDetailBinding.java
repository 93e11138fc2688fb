/*
 * Gives the icon detail screen typed, final references to its icon, download and edit views, and
 * to the binding of the included title bar. The subclass builds all four and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the icon detail screen: the included title bar, the icon and the download and edit
 * controls.
 */
public abstract class IconDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final BaseTitleBarBinding titleBar;

    @NonNull
    public final TextView tvDownLoad;

    @NonNull
    public final TextView tvEdit;

    public IconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon,
            BaseTitleBarBinding titleBar,
            TextView tvDownLoad,
            TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.titleBar = titleBar;
        // Registers the included title bar binding with this one as its container.
        setContainedBinding(this.titleBar);
        this.tvDownLoad = tvDownLoad;
        this.tvEdit = tvEdit;
    }
}
