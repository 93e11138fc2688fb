/*
 * Builds the photo list screen binding and places the title bar layout as a child binding in slot
 * 1. It keeps two dirty bits: invalidateAll sets 0x2, and onFieldChange sets 0x1 when the child
 * reports a change. hasPendingBindings and invalidateAll also reach the child, and executeBindings
 * clears the bits before running the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class PhotoPageBindingImpl extends PhotoPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under slot 0, the root, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"item_top_part"}, new int[] {1}, new int[] {jmc.jmtt.cn.R.layout.item_top_part});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jmc.jmtt.cn.R.id.rvPhoto, 2);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.tvPhotoDataTips, 3);
  }

  public final StkLinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public PhotoPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PhotoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves local field 0 for topPart, which onFieldChange watches.
    super(bindingComponent, root, 1, (BaseTitleBarBinding) bindings[1], (StkRecycleView) bindings[2], (TextView) bindings[3]);
    this.mboundView0 = (StkLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // For example, the flags become 2 here. A later topPart change ORs in 0x1, giving 3 until
        // executeBindings resets them to 0.
        mDirtyFlags = 2;
    }
    topPart.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topPart.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so observers in the title bar follow this screen's
    // lifecycle.
    topPart.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopPart((BaseTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopPart(BaseTitleBarBinding TopPart, int fieldId) {
    // fieldId 0 is the all-properties id, so a whole-object change of the child marks this binding
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(topPart);
  }
}
