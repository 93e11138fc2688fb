/*
 * Binds the crop screen layout. mapBindings gathers the root and three id-marked views into a
 * four-slot array. The private constructor hands those views to the parent in its parameter order,
 * and the binding starts dirty. Because there are no observed fields, the dirty flag is the whole
 * state: invalidateAll sets it and asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of activity_tailor_picture: the root in slot 0. It has no variables, so executeBindings
 * only clears the dirty flag.
 */
public class ActivityTailorPictureBindingImpl extends ActivityTailorPictureBinding {

    /**
     * Slot numbers for the id-marked views. The cancel and confirm ids differ from the parent's
     * field names, so those fields are matched only through these slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clipImageView, 1);
        sViewsWithIds.put(R.id.tvTailorPictureCancel, 2);
        sViewsWithIds.put(R.id.tvTailorPictureConfirm, 3);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTailorPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTailorPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancelText reads slot 2 (tvTailorPictureCancel) and confirmText reads slot 3
        // (tvTailorPictureConfirm), while the clip view sits between them in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (flc.ast.view.ClipImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
