/*
 * Gives the maker page typed, final references to its five views; a subclass finds them in the
 * view tree and passes them to the constructor, so callers never look a view up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the maker page: the event container and the head, poster, shoot and wallpaper entries.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final LinearLayout shootLayout;

    @NonNull
    public final StkEvent1Container statView;

    @NonNull
    public final LinearLayout wallpaperLayout;

    /**
     * The views arrive in parameter order, which is not the slot order of the subclass's id table,
     * so each argument must be cast from the slot that really holds that view.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headLayout,
            LinearLayout posterLayout,
            LinearLayout shootLayout,
            StkEvent1Container statView,
            LinearLayout wallpaperLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.posterLayout = posterLayout;
        this.shootLayout = shootLayout;
        this.statView = statView;
        this.wallpaperLayout = wallpaperLayout;
    }
}
