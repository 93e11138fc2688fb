/*
 * Creates the data binding for a list screen with pull-to-refresh, a back button, two event
 * containers and an included title bar. The includes table makes mapBindings bind item_top_part
 * into slot 2 inside slot 1's view; the other views are mapped by id into an eight-slot array. The
 * included binding follows this one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on TitleBar. A change to the title bar sets its own flag bit, so
 * only a rebind, not a full invalidation, is requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jmc.jmtt.cn.R;

/**
 * Binding of activity_more_list: the root in slot 0, the title bar's binding in slot 2 (included
 * under slot 1). It has no variables, so executeBindings only clears the dirty flag and runs the
 * title bar's bindings.
 */
public class RefreshBinding extends BaseRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 8 is the size of the bindings array: root, rlTop, the included title bar and five
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Says that inside slot 1 (rlTop) the include tagged item_top_part is bound into slot 2
        // with that layout.
        sIncludes.setIncludes(1, new String[] {"item_top_part"}, new int[] {2}, new int[] {R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.stkEvent1Container, 3);
        sViewsWithIds.put(R.id.stkRefresh, 4);
        sViewsWithIds.put(R.id.stkRv, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.stkEvent5Container, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (BaseTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the full-rebind bit; bit 0 is kept for title bar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar first so its bindings are also pending when the rebind runs.
        TitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here too, even when this binding's
        // own flag is clear.
        return TitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with the same lifecycle.
        TitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // OR keeps a full-rebind bit that may already be set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this binding's flag is cleared.
        executeBindingsOn(TitleBar);
    }

    // dirty flag: bit 0 marks a title bar change, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
