/*
 * Builds the icon detail screen's binding around the title bar's own binding. mapBindings fills
 * five slots and puts the included layout's binding in slot 1, and the constructor hands that
 * binding to the parent with one observed local field. Invalidation, the pending check, the
 * lifecycle owner and execution are each passed on to the title bar, so the two rebind as a pair.
 * The shared mDirtyFlags is guarded by the object lock.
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
 * Binding of activity_icon_detail: the root in slot 0, the title bar's binding in slot 1
 * (included under slot 0). It has no variables, so executeBindings only clears the dirty flag and
 * runs the title bar's bindings.
 */
public class IconDetailBindingImpl extends IconDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots; index 0 is the root that contains the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root goes to slot 1 and is inflated from item_top_part, so
        // bindings[1] holds a binding object, not a view.
        sIncludes.setIncludes(0, new String[] {"item_top_part"}, new int[] {1}, new int[] {R.layout.item_top_part});
        // The plain views take slots 2 to 4, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDownLoad, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public IconDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IconDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title bar, the field onFieldChange
        // checks. The included binding is cast from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (BaseTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit only; bit 0 stays free for title bar changes.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the title bar too before scheduling, so its own flags are set when
        // executeBindingsOn reaches it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bit set, whether work is pending depends on the title bar alone.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the title bar follows this screen's lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // ORs instead of assigning, so a pending full rebind (0x2) becomes 0x3 and is not
                // lost.
                mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as one that needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears both bits at once, whichever one caused this pass, since nothing local is
            // bound.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after the local flags are reset.
        executeBindingsOn(titleBar);
    }

    // dirty flag: bit 0 marks a title bar change, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
