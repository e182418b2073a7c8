/*
 * Holds a screen's action button, title text and list view for a subclass to supply. The three
 * final fields are set once in the constructor, and the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

  /**
   * Action button.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView titleText;

  /**
   * View displaying the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ButtonRecyclerBaseBinding(DataBindingComponent component, View view,
      AppCompatButton button, TextView titleText, RecyclerView recyclerView) {
    super((Object) component, view, 0);
    this.button = button;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }
}
