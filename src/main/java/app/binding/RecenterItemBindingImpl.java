/*
 * Creates the data binding for a two-sided item layout with a left and a right panel, each with an
 * image, a name and a description. The constructor maps the layout's views into a nine-slot array
 * by id, hands slots 1 to 8 to the base class as typed views, and marks the binding dirty so a
 * first rebind is requested. The dirty flag is the only state. Each method that reads or writes it
 * holds the object's lock, so a rebind on another thread sees a consistent value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of item_recenter_style: the root in slot 0. It has no variables, so executeBindings
 * only clears the dirty flag.
 */
public class RecenterItemBindingImpl extends RecenterItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 to 8 and mapBindings must be asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLeft, 1);
        sViewsWithIds.put(R.id.ivLeft, 2);
        sViewsWithIds.put(R.id.tvNameLeft, 3);
        sViewsWithIds.put(R.id.tvDescLeft, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.tvNameRight, 7);
        sViewsWithIds.put(R.id.tvDescRight, 8);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public RecenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root plus the eight views with ids; a smaller count would leave no room for
        // slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RecenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must match the view types in the
        // layout, or construction throws a ClassCastException. Arguments follow the base
        // constructor's parameter order, not slot order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with the single full-rebind bit, so a pending
            // rebind can be detected.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though there are no variables, so a caller setting one
        // never sees a failure.
        return true;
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
