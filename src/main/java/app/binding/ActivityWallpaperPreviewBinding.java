/*
 * Holds the wallpaper preview screen's back and image views, a title text and an event container
 * as final fields. The constructor sets them once from views that the Impl subclass supplies, and
 * the class has no logic beyond that.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the wallpaper preview screen: the image, back, a title and the event container.
 */
public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backView;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * View parameters follow field-name order, which is also the order the fields are assigned
     * below.
     */
    public ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView,
            StkEvent1Container event1Container,
            ImageView imageView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.event1Container = event1Container;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
