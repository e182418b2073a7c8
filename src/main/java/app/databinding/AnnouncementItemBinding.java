/*
 * Abstract binding for an announcement row that keeps references to its image, date, title and
 * container views and to the bound Announcement. Concrete subclasses implement setAnnouncement and
 * copy the model's fields into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Announcement;

public abstract class AnnouncementItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written by setAnnouncement implementations, which also raise a dirty bit and request a rebind.
   * Assigning the field directly schedules no view update.
   */
  @Bindable
  public Announcement mAnnouncement;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView titleView;

  public AnnouncementItemBinding(View _root, ImageView imageView, TextView dateView,
      TextView titleView, ConstraintLayout container, DataBindingComponent _bindingComponent) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.container = container;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  public abstract void setAnnouncement(@Nullable Announcement announcement);
}
