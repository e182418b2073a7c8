/*
 * Base binding for the preference question screen that fixes fifteen views at construction and
 * keeps two bindable values, the question response and the choice view model. It is the only base
 * in this package that reserves observed-field slots, three of them, which subclasses register
 * through the library's observable tracking and handle in onFieldChange.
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
import net.belteto.mobiliz.data.model.data.PreferencesQuestionResponse;
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * Holds the preference question screen: question texts and image, the choice list or the text field, progress, status and the back button.
 */
public abstract class PreferenceQuestionBindingBase extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final ConstraintLayout choicesLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView requiredMark;

  @Bindable
  protected PreferencesQuestionResponse questionResponse;

  @Bindable
  protected PreferenceChoiceViewModel viewModel;

  /**
   * Views are assigned once here and are final, so the argument order must match the subclass call
   * exactly.
   */
  public PreferenceQuestionBindingBase(DataBindingComponent bindingComponent, View root, Button backButton, EmptyView emptyView, EditText editText, AppCompatImageView imageView, ConstraintLayout previewLayout, ConstraintLayout choicesLayout, ConstraintLayout textLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText, TextView statusText, TextView headingText, TextView totalText, TextView currentText, TextView requiredMark) {
    // Three observed local-field slots, indexes 0 to 2; ViewDataBinding sizes its listener array
    // by this count, so a subclass can register at most three observed fields.
    super((Object) bindingComponent, root, 3);
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.editText = editText;
    this.imageView = imageView;
    this.previewLayout = previewLayout;
    this.choicesLayout = choicesLayout;
    this.textLayout = textLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.statusText = statusText;
    this.headingText = headingText;
    this.totalText = totalText;
    this.currentText = currentText;
    this.requiredMark = requiredMark;
  }

  /**
   * The setter names do not match the field names, so look at the subclass to see what each one
   * stores.
   */
  public abstract void setQuestion(@Nullable PreferencesQuestionResponse question);

  public abstract void setPreferenceChoice(@Nullable PreferenceChoiceViewModel preferenceChoice);
}
