/*
 * Builds the item binding by mapping tagged views of a root into slots, then uses one dirty flag
 * to track whether a rebind is pending. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class AvatarItemBindingImpl extends AvatarItemBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivImage, 1);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.tvSelectorBg, 2);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.tvSelector, 3);
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are used: the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes avatar, slot 3 tvDesc and slot 2 tvName. The argument order follows the super
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
