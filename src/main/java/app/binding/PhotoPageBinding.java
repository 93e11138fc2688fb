/*
 * Holds the photo list screen's views: an included title bar binding, the photo list and a tips
 * text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class PhotoPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarBinding topPart;

  @NonNull
  public final StkRecycleView rvPhoto;

  @NonNull
  public final TextView tvPhotoDataTips;

  public PhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarBinding topPart, StkRecycleView rvPhoto, TextView tvPhotoDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPart = topPart;
    // Registering topPart as a contained binding makes the included title bar part of this
    // binding, so its rebinds are driven by this one.
    setContainedBinding(this.topPart);
    this.rvPhoto = rvPhoto;
    this.tvPhotoDataTips = tvPhotoDataTips;
  }
}
