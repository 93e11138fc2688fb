/*
 * Builds the poster screen's binding. mapBindings fills five slots from the root, the constructor
 * casts four of them into the parent and keeps the LinearLayout root, and invalidateAll requests a
 * rebind. mDirtyFlags, under the object lock, tracks whether a rebind is due; executeBindings only
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

public class PosterBindingImpl extends PosterBinding {
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Five slots: root 0, then the four views from the id table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jmc.jmtt.cn.R.id.backIcon, 1);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.tvPosterSave, 2);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.posterView, 3);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.styleList, 4);
  }

  /**
   * Holds the root, slot 0.
   */
  public final LinearLayout mboundView0;

  /**
   * -1L has every bit set; the constructor's invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public PosterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 5 must stay one above the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PosterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 cross over: the PosterView comes from slot 3 and the save TextView from slot
    // 2, matching the parent's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (PosterView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock the writers use.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables.
    return true;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change dirties this binding.
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
        // Clears the flag; the poster view and the style list are not touched.
        mDirtyFlags = 0;
    }
  }
}
