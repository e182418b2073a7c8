/*
 * Holds a list screen's action button, message text and RecyclerView as final references set once
 * in the constructor. FragmentFeedbackListBinding is the subclass that supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListWithButtonBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order is button, list, message, and callers must follow it even though the fields
   * are declared in a different order.
   */
  public ListWithButtonBindingBase(DataBindingComponent bindingComponent, View root,
      MaterialButton actionButton, RecyclerView recyclerView, TextView messageView) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.messageView = messageView;
  }
}
