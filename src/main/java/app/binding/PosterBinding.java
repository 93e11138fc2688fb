/*
 * Stores the poster screen's four views as final fields set once in the constructor. The subclass
 * supplies them, and the class adds no behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

/**
 * Binding for activity_poster: back control, save button (tvPosterSave), the poster view and the
 * style list.
 */
public abstract class PosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PosterView posterView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RecyclerView styleList;

  /**
   * The save button is the third argument though it sits in slot 2, and the poster view the second
   * though it sits in slot 3, so arguments must follow parameter order, not slot order.
   */
  public PosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, PosterView posterView, TextView saveButton, RecyclerView styleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.posterView = posterView;
    this.saveButton = saveButton;
    this.styleList = styleList;
  }
}
