/*
 * Base for reservation row bindings. It keeps the date and name views and two @Bindable inputs, a
 * reservation and a language flag, which the abstract setters fill. ItemReservationCategoryBinding
 * implements these setters so that each one also marks its own dirty bit and asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem;

public abstract class ReservationItemBindingBase extends ViewDataBinding {

  @Bindable
  public ReservationListResponseItem mReservation;

  @Bindable
  public Boolean mIsTurkish;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView nameView;

  public ReservationItemBindingBase(DataBindingComponent bindingComponent, View root,
      TextView dateView, TextView nameView) {
    super(bindingComponent, root, 0);
    this.dateView = dateView;
    this.nameView = nameView;
  }

  public abstract void setIsTurkish(@Nullable Boolean isTurkish);

  public abstract void setReservation(@Nullable ReservationListResponseItem reservation);
}
