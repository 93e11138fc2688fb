/*
 * Holds typed references to an event layout's image, event container, list and title, each final
 * and set once by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class EventListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final StkEvent1Container eventContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches field declaration order: image, container, list, then title.
   */
  public EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, StkEvent1Container eventContainer, RecyclerView recycler,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.eventContainer = eventContainer;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }
}
