/*
 * Gives the photo detail screen typed, final references to its event container, photo view and
 * title. The subclass locates them and passes them in; no logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the photo detail screen: the event container, the title and the photo.
 */
public abstract class PhotoDetailBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters run in field-name order, the reverse of the slots: event container from 3, photo
     * from 2, title from 1.
     */
    public PhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container,
            ImageView photoView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.photoView = photoView;
        this.titleView = titleView;
    }
}
