/*
 * Builds a hot-style row binding from an inflated item. mapBindings fills ten slots, the private
 * constructor casts nine of them into the parent and keeps the FrameLayout root, and invalidateAll
 * requests a rebind. mDirtyFlags is the only state, read and written under the object lock.
 * executeBindings clears it and binds nothing, so the views change only through the caller.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of item_hot_style: the root in slot 0. It has no variables, so executeBindings only
 * clears the dirty flag.
 */
public class HotStyleItemBindingImpl extends HotStyleItemBinding {

    /**
     * Each variant takes three consecutive slots in layout, image, name order: variant n uses
     * slots 3n-2 to 3n. For example, variant 2 uses 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutStyle1, 1);
        sViewsWithIds.put(R.id.ivImage1, 2);
        sViewsWithIds.put(R.id.tvName1, 3);
        sViewsWithIds.put(R.id.layoutStyle2, 4);
        sViewsWithIds.put(R.id.ivImage2, 5);
        sViewsWithIds.put(R.id.tvName2, 6);
        sViewsWithIds.put(R.id.layoutStyle3, 7);
        sViewsWithIds.put(R.id.ivImage3, 8);
        sViewsWithIds.put(R.id.tvName3, 9);
    }

    /**
     * The row's root is a FrameLayout, unlike the LinearLayout roots of the screens; the cast
     * below fails if the layout's root changes type.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public HotStyleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HotStyleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Regroups the slots by parameter kind: images come from 2, 5 and 8, layouts from 1, 4 and
        // 7, names from 3, 6 and 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapping relied on, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones starting value to the single bit that marks a pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with the writers, so the answer reflects the latest invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and drops any variable id, since the layout has none; the result is always true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing can mark the row dirty this way.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; the image and name views are left as the adapter set them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
