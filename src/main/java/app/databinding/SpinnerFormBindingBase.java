/*
 * Holds the views of a screen that combines a spinner, a text input, a message, a list and an
 * empty-state view as final references. They are set once in the constructor, and with 0 tracked
 * fields the rebind logic belongs to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class SpinnerFormBindingBase extends ViewDataBinding {

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  /**
   * Arguments arrive as empty view, list, spinner, input, message, and callers must pass them in
   * that order.
   */
  public SpinnerFormBindingBase(DataBindingComponent bindingComponent, View root,
      EmptyView emptyView, RecyclerView recyclerView, Spinner spinner,
      EditText input, TextView messageView) {
    super(bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.input = input;
    this.messageView = messageView;
  }
}
