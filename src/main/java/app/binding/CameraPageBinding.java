/*
 * Holds typed references to the camera screen's views: the camera preview, its photo and icon
 * frames, the back, flip and shoot buttons, the shoot row, the icon list and the title. All are
 * final and set once through the constructor by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class CameraPageBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraFlip;

  @NonNull
  public final ImageView ivPicShoot;

  @NonNull
  public final StkLinearLayout llShoot;

  @NonNull
  public final StkRecycleView rvIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the field declaration order, so a subclass must pass each view in that
   * sequence. Swapping two views of the same type would compile but point the fields at the wrong
   * widgets.
   */
  public CameraPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, FrameLayout flIcon, FrameLayout flPhoto, ImageView ivBack,
      ImageView ivCameraFlip, ImageView ivPicShoot, StkLinearLayout llShoot,
      StkRecycleView rvIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.flIcon = flIcon;
    this.flPhoto = flPhoto;
    this.ivBack = ivBack;
    this.ivCameraFlip = ivCameraFlip;
    this.ivPicShoot = ivPicShoot;
    this.llShoot = llShoot;
    this.rvIcon = rvIcon;
    this.tvTitle = tvTitle;
  }
}
