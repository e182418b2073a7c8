/*
 * Holds the same pair of views as EmptyStateBindingBase, an EmptyView and a RecyclerView, as final
 * references set once. The 0 handed to ViewDataBinding means no observable fields are registered,
 * so rebinding is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class EmptyStateScreenBindingBase extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public EmptyStateScreenBindingBase(DataBindingComponent bindingComponent, View root,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
