/*
 * Binds a filter list item: it finds the item's views by id in the inflated tree, passes them to
 * BaseFilterItemBinding and keeps the root linear layout itself. Nothing here reads a variable or
 * an observable field, so the binding cycle only moves a dirty flag. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jmc.jmtt.cn.R;

public class FilterItemBinding extends BaseFilterItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which mboundView0 receives.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFilterItemBg1, 1);
        sViewsWithIds.put(R.id.tvFilterItemBg2, 2);
        sViewsWithIds.put(R.id.ivFilterItemImg, 3);
        sViewsWithIds.put(R.id.tvFilterItemName, 4);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public FilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns five slots, the root plus four ids. For example,
        // R.id.ivFilterItemImg is slot 3, which the private constructor casts to RoundImageView as
        // the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root so it
        // can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
