/*
 * Holds the wallpaper detail screen's five views, two images and three text controls, as final
 * fields. The constructor fills them once from views that the Impl subclass locates, and the class
 * adds no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wallpaper detail screen: the image, back, and the download, edit and preview
 * controls.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView downloadView;

    @NonNull
    public final TextView editView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView previewView;

    /**
     * The five views come in field-name order after the three values ViewDataBinding needs, and
     * the Impl subclass passes them in this order.
     */
    public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView,
            TextView downloadView,
            TextView editView,
            ImageView imageView,
            TextView previewView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.downloadView = downloadView;
        this.editView = editView;
        this.imageView = imageView;
        this.previewView = previewView;
    }
}
