/*
 * Binds a layout whose root view is the RecyclerView itself. One dirty flag records a pending
 * rebind between invalidateAll and executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBindingImpl extends RecyclerOnlyBinding {
  public long mDirtyFlags = -1L;

  public RecyclerOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With one slot and no id or include tables, mapBindings returns only the root at slot 0. That
    // root is cast straight to RecyclerView and becomes recycler.
    super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recycler.setTag(null);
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
