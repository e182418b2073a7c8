/*
 * An abstract binding for the reservation categories screen that holds the three views a subclass
 * passes in. The 0 given to super means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the reservation categories screen: the back button, the empty-list text and the list.
 */
public abstract class ConsentSourceState extends ViewDataBinding {
  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final TextView emptyReservation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are stored in the order given; the subclass must pass them in this order.
   */
  public ConsentSourceState(DataBindingComponent bindingComponent, View root, AppCompatButton backButton, TextView emptyReservation, RecyclerView recyclerView) {
    super((Object) bindingComponent, root, 0);
    this.backButton = backButton;
    this.emptyReservation = emptyReservation;
    this.recyclerView = recyclerView;
  }
}
