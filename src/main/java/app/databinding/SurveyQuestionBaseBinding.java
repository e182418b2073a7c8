/*
 * Declares the binding for one survey question layout. The constructor receives every view of that
 * layout and keeps each one in a public final field, so screen code reaches the views directly
 * instead of looking them up. Two bindable variables, the shown question response and its view
 * model, are set only through the abstract setters, which a concrete subclass implements. The
 * super call also tells the data binding base how many observable values the layout's expressions
 * track.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.belteto.mobiliz.data.model.data.SurveyQuestionResponse;
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * Holds the survey question screen: question texts and image, the choice list or the text answer fields, progress, and the submit button.
 */
public abstract class SurveyQuestionBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout clChoiceDetailExplanation;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etExplanation;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout choicesLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerChoices;

  @NonNull
  public final TextView tvTextHint;

  @NonNull
  public final TextView tvDetailHint;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView requiredLayout;

  /**
   * The question being shown. It is written only by setResponse and may be null, because that
   * setter accepts null.
   */
  @Bindable
  protected SurveyQuestionResponse mResponse;

  /**
   * The view model that the layout's expressions call into. It is written only by setPresenter and
   * may also be null.
   */
  @Bindable
  protected SurveyQuestionViewModel mPresenter;

  /**
   * Each view argument is stored unchanged in the field with the same name. The order of the
   * arguments is the order in which callers must pass the views.
   */
  public SurveyQuestionBaseBinding(DataBindingComponent bindingComponent, View root, Button submitButton, ConstraintLayout clChoiceDetailExplanation, EmptyView emptyView, EditText etText, EditText etExplanation, AppCompatImageView imageView, ConstraintLayout bottomLayout, ConstraintLayout choicesLayout, ConstraintLayout textLayout, ProgressBar progressBar, RecyclerView recyclerChoices, TextView tvTextHint, TextView tvDetailHint, TextView titleText, TextView headingText, TextView totalLabel, TextView currentLabel, TextView requiredLayout) {
    // The 3 is the local field count that ViewDataBinding takes: the number of observable values
    // this layout's expressions register for change tracking. VCardBinding passes 0, so its views
    // are never refreshed by observation.
    super((Object) bindingComponent, root, 3);
    this.submitButton = submitButton;
    this.clChoiceDetailExplanation = clChoiceDetailExplanation;
    this.emptyView = emptyView;
    this.etText = etText;
    this.etExplanation = etExplanation;
    this.imageView = imageView;
    this.bottomLayout = bottomLayout;
    this.choicesLayout = choicesLayout;
    this.textLayout = textLayout;
    this.progressBar = progressBar;
    this.recyclerChoices = recyclerChoices;
    this.tvTextHint = tvTextHint;
    this.tvDetailHint = tvDetailHint;
    this.titleText = titleText;
    this.headingText = headingText;
    this.totalLabel = totalLabel;
    this.currentLabel = currentLabel;
    this.requiredLayout = requiredLayout;
  }

  /**
   * Stores the response for the layout's expressions to read. It accepts null, for example before
   * a question has loaded.
   */
  public abstract void setResponse(@Nullable SurveyQuestionResponse response);

  /**
   * Stores the view model that the layout's handlers call. It accepts null.
   */
  public abstract void setPresenter(@Nullable SurveyQuestionViewModel presenter);
}
