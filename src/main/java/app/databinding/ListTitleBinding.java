/*
 * Abstract binding that only holds a RecyclerView and a title TextView for a list screen. It
 * declares no variables, so any rebinding logic comes from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  public ListTitleBinding(View _root, TextView titleView,
      DataBindingComponent _bindingComponent, RecyclerView listView) {
    super((Object) _bindingComponent, _root, 0);
    this.listView = listView;
    this.titleView = titleView;
  }
}
