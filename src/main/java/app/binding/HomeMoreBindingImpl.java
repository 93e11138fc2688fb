/*
 * Builds the home more screen's binding. mapBindings fills twelve slots from the inflated root,
 * the private constructor casts eleven of them into the parent's fields and keeps the root, and
 * invalidateAll asks for one rebind. mDirtyFlags, guarded by the object lock, records whether a
 * rebind is due. With nothing to bind, executeBindings just zeroes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of activity_home_more: the root in slot 0. It has no variables, so executeBindings only
 * clears the dirty flag.
 */
public class HomeMoreBindingImpl extends HomeMoreBinding {

    /**
     * Slots follow layout order: back and title take 1 and 2, then each section takes three in a
     * row (more 3 to 5, hot 6 to 8, new 9 to 11). That makes twelve entries with the root in 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.moreContainer, 3);
        sViewsWithIds.put(R.id.refreshMore, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
        sViewsWithIds.put(R.id.hotContainer, 6);
        sViewsWithIds.put(R.id.refreshHot, 7);
        sViewsWithIds.put(R.id.rvHot, 8);
        sViewsWithIds.put(R.id.newContainer, 9);
        sViewsWithIds.put(R.id.refreshNew, 10);
        sViewsWithIds.put(R.id.rvNew, 11);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one. A new id entry needs this number raised
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameters, so the indices jump: hotContainer
        // takes slot 6, ivBack 1, refreshMore 4, tvTitle 2. Adding a view means a new id entry, a
        // larger count above and a cast here at the matching position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag attaches this binding to the
        // root so the view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with the one bit used here; any non-zero value
            // means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a flag set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored, and the result is always
        // true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is attached, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset and no view is written, so the lists and titles keep what the
            // caller set.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
