/*
 * Holds the views of a page with an included title bar, a photo area with two images, a save row
 * and a container. Each is final and set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ToolbarPageBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container5;

  @NonNull
  public final BaseTitleBarBinding topPart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final StkLinearLayout llSave;

  @NonNull
  public final StkRelativeLayout rlPhoto;

  public ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container5, BaseTitleBarBinding topPart, ImageView ivImage,
      ImageView ivPhoto, StkLinearLayout llSave, StkRelativeLayout rlPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.topPart = topPart;
    // Marking topPart as contained ties the included title bar's rebinds to this binding.
    setContainedBinding(this.topPart);
    this.ivImage = ivImage;
    this.ivPhoto = ivPhoto;
    this.llSave = llSave;
    this.rlPhoto = rlPhoto;
  }
}
