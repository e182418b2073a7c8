/*
 * Holds a sustainability categories list screen's empty-state view, list and label as final
 * fields, which a subclass passes in through the constructor. ViewDataBinding is given 0
 * observable local fields, so any data reaches these views only through subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class SustainabilityCategoriesListBinding extends ViewDataBinding {

  /**
   * Empty state view.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * View displaying the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Label text.
   */
  @NonNull
  public final TextView label;

  public SustainabilityCategoriesListBinding(DataBindingComponent component, View view,
      EmptyView emptyView, RecyclerView recyclerView, TextView label) {
    super((Object) component, view, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.label = label;
  }
}
