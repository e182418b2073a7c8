/*
 * Abstract binding holding a header TextView and a RecyclerView for list screens such as
 * FragmentMyReservationsBinding, which adds the dirty-flag handling. The constructor takes the
 * binding component third, after the root and the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  public RecyclerHeaderBinding(View _root, TextView titleView,
      DataBindingComponent _bindingComponent, RecyclerView listView) {
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.listView = listView;
  }
}
