/*
 * Base binding that fixes three views at construction, the empty view, the list and the
 * swipe-refresh container, with no bindable data; subclasses carry the binding lifecycle.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * Holds a list with its empty view and the swipe-to-refresh around it.
 */
public abstract class RecyclerEmptyBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  public RecyclerEmptyBindingBase(DataBindingComponent bindingComponent, View root, EmptyView emptyView, RecyclerView list, SwipeRefreshLayout swipe) {
    // Zero observed local fields, since there is no data to observe.
    super((Object) bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.list = list;
    this.swipe = swipe;
  }
}
