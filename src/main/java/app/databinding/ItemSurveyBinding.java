package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.belteto.mobiliz.data.model.Survey;

/**
 * Base binding for one survey row with image, title, date, count and status views.
 */
public abstract class ItemSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public Survey survey;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  public ItemSurveyBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView titleView, TextView dateView, TextView countView,
      TextView statusView) {
    // Zero local fields: no observable objects are watched.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.countView = countView;
    this.statusView = statusView;
  }

  /**
   * Implemented by subclasses; a null survey is accepted.
   */
  public abstract void setSurvey(@Nullable Survey survey);
}
