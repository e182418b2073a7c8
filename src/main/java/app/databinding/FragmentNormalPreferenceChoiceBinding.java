/*
 * Binds a preference-survey question screen to a PreferencesQuestionResponse and a
 * PreferenceChoiceViewModel. The setters and observable callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the flags, clears them, works out texts,
 * visibilities and progress only for the groups whose bits are set, and then pushes those values
 * to the views. The view model's question field, answered count and current step are registered as
 * observable slots 0, 1 and 2, and their changes come back through onFieldChange.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import net.belteto.mobiliz.data.model.SurveyQuestion;
import net.belteto.mobiliz.data.model.data.PreferencesQuestionResponse;
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;
import ui.image.BindingAdapters;

public final class FragmentNormalPreferenceChoiceBinding extends PreferenceQuestionBindingBase {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.empty_view, 11);
    viewIdMap.put(R.id.question_recycler_view, 12);
    viewIdMap.put(R.id.question_layout_1, 13);
    viewIdMap.put(R.id.comment_input, 14);
    viewIdMap.put(R.id.question_title_text, 15);
    viewIdMap.put(R.id.question_layout_2, 16);
    viewIdMap.put(R.id.preview_layout, 17);
    viewIdMap.put(R.id.question_image, 18);
  }

  /**
   * Bits: 0x1 question field, 0x2 answered count, 0x4 current step, 0x8 question response, 0x10
   * view model, 0x20 full invalidation. Each group in executeBindings tests a mask that combines
   * its own bit with 0x10 and 0x20, so a new view model or invalidateAll refreshes that group.
   */
  public long dirtyFlags;

  public FragmentNormalPreferenceChoiceBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Button backButton, @NonNull EmptyView emptyView,
      @NonNull EditText editText, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout previewLayout, @NonNull ConstraintLayout choicesLayout,
      @NonNull ConstraintLayout textLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView statusText, @NonNull TextView headingText,
      @NonNull TextView totalText, @NonNull TextView currentText,
      @NonNull TextView requiredMark) {
    super(bindingComponent, root, backButton, emptyView, editText, imageView, previewLayout,
        choicesLayout, textLayout, progressBar, recyclerView, titleText, statusText, headingText,
        totalText, currentText, requiredMark);
  }

  @Override
  public final void setQuestion(@Nullable PreferencesQuestionResponse question) {
    this.questionResponse = question;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public final void setPreferenceChoice(@Nullable PreferenceChoiceViewModel preferenceChoice) {
    this.viewModel = preferenceChoice;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Taking a snapshot of the flags and zeroing them under the lock means a change that arrives
    // during the bind sets fresh bits for the next pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int questionCount;
    String progressText;
    SurveyQuestion question;
    String imageUrl;
    String type;
    Boolean required;
    int progress;
    boolean imageVisible;
    boolean requiredVisible;
    boolean choicesVisible;
    boolean textsVisible;
    String heading;
    boolean backVisible;
    int answerCount;
    String statusText;
    String currentText;
    // When a group is skipped or its source is null, its values stay at these defaults; they reach
    // the views only if that group's mask matched.
    progressText = null;
    questionCount = 0;
    imageUrl = null;
    imageVisible = false;
    requiredVisible = false;
    choicesVisible = false;
    textsVisible = false;
    heading = null;
    backVisible = false;
    progress = 0;
    answerCount = 0;
    statusText = null;
    currentText = null;
    // This group runs on 0x8 or 0x20. safeUnbox turns a null count into 0, so a count of 5 gives
    // "/5" and a progress maximum of 5, while a missing response gives "/0".
    if ((dirtyFlags & 0x28L) != 0) {
      if (this.questionResponse != null) {
        questionCount = safeUnbox(this.questionResponse.getQuestionCount());
      }
      progressText = Intrinsics.stringPlus("/", String.valueOf(questionCount));
    }
    // Mask 0x37 covers every bit except 0x8, so setting a new question response on its own skips
    // all view-model reads.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<SurveyQuestion> questionField;
        if (viewModel != null) {
          questionField = viewModel.getQuestion();
        } else {
          questionField = null;
        }
        // Registers the field in slot 0, or clears that slot when the field is null, so later
        // changes to the question arrive through onFieldChange case 0.
        updateRegistration(0, questionField);
        question = questionField != null ? questionField.get() : null;
        if (question != null) {
          imageUrl = question.getImageFilePath();
          type = question.getType();
          required = question.getRequired();
          heading = question.getHeading();
        } else {
          type = null;
          required = null;
        }
        // The image is shown only when the question has a file path; a null required flag unboxes
        // to false, which hides the required mark.
        imageVisible = imageUrl != null;
        requiredVisible = safeUnbox(required);
        // Type "choices" shows only the choices layout and "text" shows only the text layout; any
        // other type, or a missing one, hides both.
        if (type != null) {
          choicesVisible = type.equals("choices");
          textsVisible = type.equals("text");
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableInt answeredCount;
        if (viewModel != null) {
          answeredCount = viewModel.getAnsweredCount();
          answerCount = viewModel.getAnswerCount();
        } else {
          answeredCount = null;
          answerCount = 0;
        }
        updateRegistration(1, answeredCount);
        progress = answeredCount != null ? answeredCount.get() : 0;
        // Example: 3 answered with answerCount 3 picks string R.string.send; 2 answered of 3 picks
        // 2131952080.
        boolean isFullAnswer = progress == answerCount;
        currentText = String.valueOf(progress);
        if ((dirtyFlags & 0x32L) != 0) {
          if (isFullAnswer) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        statusText = isFullAnswer ? this.statusText.getResources()
            .getString(R.string.send)
            : this.statusText.getResources().getString(R.string.next);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableInt currentStep;
        if (viewModel != null) {
          currentStep = viewModel.getCurrentStep();
        } else {
          currentStep = null;
        }
        updateRegistration(2, currentStep);
        // The visibility flag is false on step 0 or when there is no view model, and true on any
        // other step, for example step 2.
        backVisible = (currentStep != null ? currentStep.get() : 0) != 0;
      }
    }
    // The view writes mirror the compute groups, so a view is touched only when one of its inputs
    // changed.
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapters.applyVisibility(backButton, backVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdapters.loadImageUrl(imageView, imageUrl);
      BindingAdapters.applyVisibility(imageView, imageVisible);
      BindingAdapters.applyVisibility(choicesLayout, choicesVisible);
      BindingAdapters.applyVisibility(textLayout, textsVisible);
      TextViewBindingAdapter.setText(headingText, heading);
      BindingAdapters.applyVisibility(requiredMark, requiredVisible);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The maximum is the question count and the progress is the answered count, so the bar shows
      // answered questions out of total questions.
      this.progressBar.setMax(questionCount);
      TextViewBindingAdapter.setText(totalText, progressText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.progressBar.setProgress(progress);
      TextViewBindingAdapter.setText(this.statusText, statusText);
      TextViewBindingAdapter.setText(this.currentText, currentText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0, 1 and 2 match the updateRegistration slots. Each handler accepts only fieldId 0 and
    // then marks that source's dirty bit; returning true lets the framework schedule a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelQuestion((ObservableField<SurveyQuestion>) object, fieldId);
      case 1:
        return onChangeViewModelAnsweredCount((ObservableInt) object, fieldId);
      case 2:
        return onChangeViewModelCurrentStep((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelQuestion(ObservableField<SurveyQuestion> viewModelQuestion,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAnsweredCount(ObservableInt viewModelAnsweredCount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentStep(ObservableInt viewModelCurrentStep, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (41 == variableId) {
      setQuestion((PreferencesQuestionResponse) variable);
    } else if (58 == variableId) {
      setPreferenceChoice((PreferenceChoiceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
