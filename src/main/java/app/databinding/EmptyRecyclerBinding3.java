/*
 * Declares an empty view and a recycler view for list layouts with an empty-state view; it
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class EmptyRecyclerBinding3 extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public EmptyRecyclerBinding3(DataBindingComponent _bindingComponent, View _root,
      EmptyView emptyView, RecyclerView recyclerView) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

}
