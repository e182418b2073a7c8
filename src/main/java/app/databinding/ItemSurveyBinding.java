/*
 * Abstract survey row binding that keeps the five row views and the bound Survey. setSurvey and
 * the view updates are left to a concrete subclass.
 */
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
 * Base binding for one survey row with image, status message, question count, status badge and title views.
 */
public abstract class ItemSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statusMessageView;

  /**
   * Plain public field with no m prefix. Assigning it directly requests no rebind; only the
   * abstract setSurvey is declared for updating it.
   */
  @Bindable
  public Survey survey;

  @NonNull
  public final TextView questionCountView;

  @NonNull
  public final TextView statusBadgeView;

  @NonNull
  public final TextView titleView;

  public ItemSurveyBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, TextView statusMessageView, TextView questionCountView, TextView statusBadgeView,
      TextView titleView) {
    // Passing 0 local fields means this binding registers no observable fields of its own.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.statusMessageView = statusMessageView;
    this.questionCountView = questionCountView;
    this.statusBadgeView = statusBadgeView;
    this.titleView = titleView;
  }

  public abstract void setSurvey(@Nullable Survey survey);
}
