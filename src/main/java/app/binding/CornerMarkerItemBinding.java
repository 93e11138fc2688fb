/*
 * Holds a corner marker cell's image and selection view as final fields, filled once by the
 * constructor. viewSelected is a plain View, so any view type fits that slot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A corner marker cell: its image and the selection overlay.
 */
public abstract class CornerMarkerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final View viewSelected;

    public CornerMarkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMarker,
            View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMarker = ivMarker;
        this.viewSelected = viewSelected;
    }
}
