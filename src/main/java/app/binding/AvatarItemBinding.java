/*
 * Holds typed references to a round image and two text views of one item layout, supplied once by
 * a subclass constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base binding how many observable fields it tracks.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }
}
