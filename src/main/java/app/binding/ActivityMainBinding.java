/*
 * Holds the start screen's three bottom tab text views as final fields. The constructor sets them
 * once from views that ActivityMainBindingImpl finds in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the start screen (activity_main): the bottom bar's three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabCartoon;

    @NonNull
    public final TextView tvTabHome;

    @NonNull
    public final TextView tvTabMake;

    /**
     * Takes the tab views in field-name order, not slot order; ActivityMainBindingImpl decides
     * which bindings slot feeds each parameter.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTabCartoon,
            TextView tvTabHome,
            TextView tvTabMake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabCartoon = tvTabCartoon;
        this.tvTabHome = tvTabHome;
        this.tvTabMake = tvTabMake;
    }
}
