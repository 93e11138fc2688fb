/*
 * Builds the maker page's binding from an inflated root. mapBindings walks the tree and fills six
 * slots, the private constructor casts five of them into the parent's fields and keeps the root,
 * and invalidateAll schedules one rebind. The only state is mDirtyFlags, read and written under
 * the object lock. With nothing to bind, a rebind just zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of fragment_wallpaper: the root in slot 0. It has no variables, so executeBindings only
 * clears the dirty flag.
 */
public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    /**
     * Maps each view id to its slot. Slot 0 is kept for the root, so the ids take 1 to 5 and the
     * array asked of mapBindings has six entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statView, 1);
        sViewsWithIds.put(R.id.llHead, 2);
        sViewsWithIds.put(R.id.llPoster, 3);
        sViewsWithIds.put(R.id.llShoot, 4);
        sViewsWithIds.put(R.id.llWallpaper, 5);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must equal the highest slot in sViewsWithIds plus one. A smaller count
        // leaves a view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: headLayout comes from slot 2 (llHead) and
        // statView from slot 1. A wrong index here binds the wrong view or throws on the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has already set every bit of mDirtyFlags. This call
        // narrows it to one bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means a rebind is due; bit 0 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and dropped, and the result is
        // always true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is touched, so the views keep whatever the caller
            // set on them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
