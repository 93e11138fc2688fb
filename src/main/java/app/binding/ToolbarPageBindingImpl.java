/*
 * Builds the page binding from an eight-slot view array, nesting the title bar include inside an
 * inner linear layout rather than the root. Dirty state uses two bits: 0x2 from invalidateAll and
 * 0x1 from a title bar change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ToolbarPageBindingImpl extends ToolbarPageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include belongs to slot 1, the inner layout kept as mboundView1, and its binding goes to
    // slot 2.
    sIncludes.setIncludes(1, new String[] {"item_top_part"}, new int[] {2}, new int[] {jmc.jmtt.cn.R.layout.item_top_part});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 hold the remaining views. For example, container5 is slot 7 and is passed as
    // the first parent argument.
    sViewsWithIds.put(jmc.jmtt.cn.R.id.rlPhoto, 3);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivPhoto, 4);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivImage, 5);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.llSave, 6);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.container5, 7);
  }

  public final StkLinearLayout mboundView0;

  public final StkLinearLayout mboundView1;

  public long mDirtyFlags = -1L;

  public ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots are used: root at 0, the inner layout at 1, the include at 2 and the ids at 3 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ToolbarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (StkRelativeLayout) bindings[7], (BaseTitleBarBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (StkLinearLayout) bindings[6], (StkRelativeLayout) bindings[3]);
    this.mboundView0 = (StkLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (StkLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // The child is invalidated after this binding's bits are set, so both report pending work
        // until the scheduled rebind runs.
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
    // A title bar change reported with fieldId 0 sets bit 0x1. Any other field id returns false
    // and leaves the flags unchanged.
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
    // executeBindingsOn runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(topPart);
  }
}
