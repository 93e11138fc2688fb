/*
 * Holds the crop screen's clip view and its two text controls as final fields. The constructor
 * assigns them once from views that the Impl subclass finds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

/**
 * Views of the crop screen: the clip view and its cancel and confirm controls.
 */
public abstract class ActivityTailorPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ClipImageView clipImageView;

    @NonNull
    public final TextView confirmText;

    /**
     * Parameters are in field-name order; ActivityTailorPictureBindingImpl chooses which bindings
     * slot feeds each one.
     */
    public ActivityTailorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText,
            ClipImageView clipImageView,
            TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.clipImageView = clipImageView;
        this.confirmText = confirmText;
    }
}
