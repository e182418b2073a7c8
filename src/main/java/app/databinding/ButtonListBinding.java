/*
 * Holds a button, a title text view and a recycler view for a layout that a concrete subclass
 * binds; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  public ButtonListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton button, TextView titleText, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this layout tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

}
