/*
 * Holds final references to a plain icon image and a round image of one layout, set once by a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView roundImage;

  /**
   * The round image comes first here although ivIcon is declared first, so callers must pass
   * arguments in this order.
   */
  public RoundIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView roundImage, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage = roundImage;
    this.ivIcon = ivIcon;
  }
}
