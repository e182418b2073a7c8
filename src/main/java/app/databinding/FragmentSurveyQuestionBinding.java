/*
 * Binds one survey question screen to two inputs: a SurveyQuestionResponse, which supplies the
 * total question count, and a SurveyQuestionViewModel, whose three observables supply the current
 * question, the count shown as the current position, and a progress value. Each input has one bit
 * in mDirtyFlags: 0x1 current question, 0x2 question count, 0x4 progress, 0x8 response, 0x10
 * presenter, 0x20 full rebind. Setters and observable callbacks set bits under the lock, and
 * executeBindings snapshots them, recomputes only the values whose mask is hit, re-registers the
 * observables it read, and then writes the views. The constructor has to finish with invalidateAll
 * so that the first pass fills every view.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.content.res.Resources;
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import net.belteto.mobiliz.data.model.SurveyQuestion;
import net.belteto.mobiliz.data.model.data.SurveyQuestionResponse;
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel;
import net.belteto.mobiliz.view.emptyview.EmptyView;
import ui.image.BindingAdapters;

public final class FragmentSurveyQuestionBinding extends SurveyQuestionBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 11 to 21 hold views that have no binding expressions. Slots 0 to 10 hold the root and
    // the bound views, as the constructor's casts show.
    sViewsWithIds.put(R.id.empty_view, 11);
    sViewsWithIds.put(R.id.question_recycler_view, 12);
    sViewsWithIds.put(R.id.survey_question_container, 13);
    sViewsWithIds.put(R.id.survey_question_edit_text, 14);
    sViewsWithIds.put(R.id.survey_question_text, 15);
    sViewsWithIds.put(R.id.question_layout_1, 16);
    sViewsWithIds.put(R.id.comment_input, 17);
    sViewsWithIds.put(R.id.question_title_text, 18);
    sViewsWithIds.put(R.id.question_layout_2, 19);
    sViewsWithIds.put(R.id.preview_layout, 20);
    sViewsWithIds.put(R.id.question_image, 21);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the flags with 0x20.
   */
  public long mDirtyFlags = -1L;

  public FragmentSurveyQuestionBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree and returns an array of 22 views indexed by the slots
    // above, which the private constructor casts into typed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FragmentSurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (Button) bindings[9]
      , (ConstraintLayout) bindings[13]
      , (EmptyView) bindings[11]
      , (EditText) bindings[14]
      , (EditText) bindings[17]
      , (AppCompatImageView) bindings[4]
      , (ConstraintLayout) bindings[20]
      , (ConstraintLayout) bindings[7]
      , (ConstraintLayout) bindings[8]
      , (ProgressBar) bindings[3]
      , (RecyclerView) bindings[12]
      , (TextView) bindings[15]
      , (TextView) bindings[18]
      , (TextView) bindings[10]
      , (TextView) bindings[5]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[6]
      );
    // Clearing the tags leaves only the root tag that setRootTag sets, so layout tags do not
    // remain on the bound views.
    this.submitButton.setTag(null);
    this.imageView.setTag(null);
    this.choicesLayout.setTag(null);
    this.textLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.headingText.setTag(null);
    this.totalLabel.setTag(null);
    this.currentLabel.setTag(null);
    this.requiredLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass with only the full-rebind bit set; every mask in
    // executeBindings includes 0x20, so all views are written.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ids 48 and 58 match the ids the setters pass to notifyPropertyChanged. Any other id
      // returns false so the caller can try elsewhere.
      if (48 == variableId) {
        setResponse((SurveyQuestionResponse) variable);
      }
      else if (58 == variableId) {
        setPresenter((SurveyQuestionViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids 0, 1 and 2 are the indices given to updateRegistration in
    // executeBindings for current question, question count and progress.
    switch (localFieldId) {
      case 0 :
        return onChangePresenterCurrentQuestion((ObservableField<SurveyQuestion>) object, fieldId);
      case 1 :
        return onChangePresenterQuestionCount((ObservableInt) object, fieldId);
      case 2 :
        return onChangePresenterProgress((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterCurrentQuestion(ObservableField<SurveyQuestion> presenterCurrentQuestion, int fieldId) {
    // A fieldId of 0 means the whole observable changed. Only that case sets the dirty bit and
    // returns true, which prompts a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterQuestionCount(ObservableInt presenterQuestionCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterProgress(ObservableInt presenterProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SurveyQuestionResponse response = this.mResponse;
    SurveyQuestionViewModel presenter = this.mPresenter;
    int responseQuestionCount;
    String questionCountText;
    // Mask 0x28 means the response changed or a full rebind is due. A null response or null count
    // unboxes to 0, giving "/0"; a count of 8 gives "/8".
    if ((dirtyFlags & 0x28L) != 0) {
      responseQuestionCount = ViewDataBinding.safeUnbox(response != null ? response.getQuestionCount() : null);
      questionCountText = Intrinsics.stringPlus("/", String.valueOf(responseQuestionCount));
    } else {
      responseQuestionCount = 0;
      questionCountText = null;
    }
    String heading;
    boolean isChoices;
    boolean isText;
    String titleString;
    boolean progressVisible;
    String questionCountString;
    String imageFilePath;
    boolean required;
    int questionCount;
    boolean hasImage;
    // Mask 0x37 covers every bit except the response bit, so a change that only touches the
    // response skips the whole presenter block.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        ObservableField<SurveyQuestion> currentQuestion;
        if (presenter != null) {
          currentQuestion = presenter.getCurrentQuestion();
        } else {
          currentQuestion = null;
        }
        // Registering under slot 0 moves the listener to the new observable, so replacing the
        // presenter stops changes from the old one.
        updateRegistration(0, currentQuestion);
        SurveyQuestion question;
        if (currentQuestion != null) {
          question = currentQuestion.get();
        } else {
          question = null;
        }
        Boolean questionRequired;
        String type;
        if (question != null) {
          imageFilePath = question.getImageFilePath();
          type = question.getType();
          questionRequired = question.getRequired();
          heading = question.getHeading();
        } else {
          type = null;
          heading = null;
          imageFilePath = null;
          questionRequired = null;
        }
        // Only a non-null path counts as having an image; an empty path still shows the image
        // view.
        hasImage = imageFilePath != null;
        // A null required flag unboxes to false, which hides the required marker.
        required = ViewDataBinding.safeUnbox(questionRequired);
        if (type != null) {
          // Exact, case-sensitive matches: any other type, or a null type, hides both the choices
          // and the text layouts.
          isChoices = type.equals("choices");
          isText = type.equals("text");
        } else {
          isChoices = false;
          isText = false;
        }
      } else {
        isChoices = false;
        isText = false;
        heading = null;
        imageFilePath = null;
        required = false;
        hasImage = false;
      }
      // Mask 0x32 is hit by a count change, a presenter change or a full rebind.
      long countDirty = dirtyFlags & 0x32L;
      if (countDirty != 0) {
        ObservableInt presenterQuestionCount;
        int answeredCount;
        if (presenter != null) {
          presenterQuestionCount = presenter.getQuestionCount();
          // answeredCount is read through a plain getter and is not registered, so a change in it
          // alone does not schedule a rebind.
          answeredCount = presenter.getAnsweredCount();
        } else {
          answeredCount = 0;
          presenterQuestionCount = null;
        }
        updateRegistration(1, presenterQuestionCount);
        if (presenterQuestionCount != null) {
          questionCount = presenterQuestionCount.get();
        } else {
          questionCount = 0;
        }
        // With 5 questions and 5 answered, completed is true and the button reads the finish
        // string; with 5 and 3, it reads next.
        boolean completed = questionCount == answeredCount;
        questionCountString = String.valueOf(questionCount);
        if (countDirty != 0) {
          dirtyFlags |= completed ? 128L : 64L;
        }
        Resources resources;
        int stringId;
        if (completed) {
          resources = titleText.getResources();
          stringId = R.string.finish;
        } else {
          resources = titleText.getResources();
          stringId = R.string.next;
        }
        titleString = resources.getString(stringId);
      } else {
        titleString = null;
        questionCount = 0;
        questionCountString = null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableInt presenterProgress;
        if (presenter != null) {
          presenterProgress = presenter.getProgress();
        } else {
          presenterProgress = null;
        }
        updateRegistration(2, presenterProgress);
        // Any non-zero progress counts as visible; a missing presenter or observable gives 0 and
        // hides the view.
        progressVisible = (presenterProgress != null ? presenterProgress.get() : 0) != 0;
      } else {
        progressVisible = false;
      }
    } else {
      titleString = null;
      hasImage = false;
      required = false;
      isChoices = false;
      isText = false;
      imageFilePath = null;
      progressVisible = false;
      heading = null;
      questionCount = 0;
      questionCountString = null;
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // The submit button's visibility follows the presenter's progress value.
      BindingAdapters.applyVisibility(this.submitButton, progressVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      BindingAdapters.loadImageUrl(this.imageView, imageFilePath);
      BindingAdapters.applyVisibility(this.imageView, hasImage);
      BindingAdapters.applyVisibility(this.choicesLayout, isChoices);
      BindingAdapters.applyVisibility(this.textLayout, isText);
      TextViewBindingAdapter.setText(this.headingText, heading);
      BindingAdapters.applyVisibility(this.requiredLayout, required);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // The bar's maximum comes from the response and its position from the presenter's count. The
      // two are written under different masks, so either can change without the other.
      this.progressBar.setMax(responseQuestionCount);
      TextViewBindingAdapter.setText(this.totalLabel, questionCountText);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.progressBar.setProgress(questionCount);
      TextViewBindingAdapter.setText(this.titleText, titleString);
      TextViewBindingAdapter.setText(this.currentLabel, questionCountString);
    }
  }

    @Override
    public final void setResponse(@Nullable SurveyQuestionResponse response) {
        this.mResponse = response;
        synchronized(this) {
            // Bit 0x8 only wakes the response-driven views; presenter values are not recomputed
            // for this change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setPresenter(@Nullable SurveyQuestionViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x10 is included in every presenter mask, so a new presenter recomputes the
            // question, the count and the progress and re-registers all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

}
