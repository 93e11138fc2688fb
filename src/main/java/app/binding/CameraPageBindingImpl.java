/*
 * Creates the camera screen binding by mapping nine tagged views plus the root into a ten-slot
 * array and handing them to the parent's constructor. A single dirty flag tracks pending work. The
 * constructor's invalidateAll sets it and schedules a rebind, and executeBindings only clears it,
 * setting no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class CameraPageBindingImpl extends CameraPageBinding {
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Each id's value is its slot in the array that mapBindings returns. For example, tvTitle
    // lands in slot 2 and is passed as the last parent argument.
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivBack, 1);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.tvTitle, 2);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivCameraFlip, 3);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.flPhoto, 4);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.cameraView, 5);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.flIcon, 6);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.rvIcon, 7);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.llShoot, 8);
    sViewsWithIds.put(jmc.jmtt.cn.R.id.ivPicShoot, 9);
  }

  public final StkLinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public CameraPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots cover the root at 0 and the ids at 1 to 9; no includes are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CameraPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CameraView) bindings[5], (FrameLayout) bindings[6], (FrameLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[9], (StkLinearLayout) bindings[8], (StkRecycleView) bindings[7], (TextView) bindings[2]);
    this.mboundView0 = (StkLinearLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag lets the root view lead back to this
    // binding.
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
