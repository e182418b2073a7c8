/*
 * Holds the views of a screen with an action button, name, price and description texts and a list,
 * so that subclasses can hand them over from their mapped bindings. The five fields are final and
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActionListBaseBinding extends ViewDataBinding {

  /**
   * Action button.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView nameText;

  /**
   * View displaying the list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  public ActionListBaseBinding(DataBindingComponent component, View view,
      AppCompatButton button, TextView nameText, RecyclerView list, TextView priceText,
      TextView descriptionText) {
    // The 0 is the count of observable local fields, so no field change reaches onFieldChange
    // through this base.
    super((Object) component, view, 0);
    this.button = button;
    this.nameText = nameText;
    this.list = list;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }
}
