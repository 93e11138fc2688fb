/*
 * Holds final references to a round image and a label text view of one layout, set once by a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final TextView tvLabel;

  public RoundAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.tvLabel = tvLabel;
  }
}
