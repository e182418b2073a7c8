/*
 * Binds a survey card from one Survey: title, description, question count, status text and colour,
 * a company image and a start button. setSurvey sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears these under the lock, derives every value from the survey,
 * records each choice as a higher bit, and writes all views whenever either low bit was set. The
 * view fields and the survey field are inherited from SurveyItemBinding.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import net.belteto.mobiliz.data.model.Company;
import net.belteto.mobiliz.data.model.CompanyImages;
import net.belteto.mobiliz.data.model.Survey;
import net.belteto.mobiliz.data.model.SurveyResponseStatus;
import net.belteto.mobiliz.data.model.SurveyStatus;
import kotlin.jvm.internal.Intrinsics;
import ui.image.BindingAdapters;

public final class FragmentSurveyStartBinding extends SurveyItemBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 to 9 are found by id. Slots 1 to 6 are the bound views that the constructor passes
    // to the base.
    sViewsWithIds.put(R.id.survey_start_view, 7);
    sViewsWithIds.put(R.id.end_icon, 8);
    sViewsWithIds.put(R.id.survey_start_image, 9);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public FragmentSurveyStartBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Ten slots: 0 is the root ConstraintLayout, and the rest hold the views listed above and the
    // six bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentSurveyStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    // Every bound view and the root have their tags cleared before setRootTag attaches this
    // binding to the root.
    this.nextButton.setTag(null);
    this.companyImageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.questionCountView.setTag(null);
    this.descriptionView.setTag(null);
    this.statusView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 47 is accepted, and other ids return false. A non-null value that is not a Survey
    // throws ClassCastException.
    if (47 == variableId) {
      setSurvey((Survey) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSurvey(@Nullable Survey survey) {
    this.survey = survey;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps bits set by a concurrent setSurvey
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Survey survey = this.survey;
    long surveyDirty = dirtyFlags & 0x3L;
    SurveyResponseStatus surveyResponse;
    ArrayList<CompanyImages> surveyCompanyImages;
    boolean surveyResponseNull;
    String questionCountText;
    boolean hasImages;
    int statusColor;
    String surveyTitle;
    String surveyStatusMessage;
    String surveyDescription;

    if (surveyDirty != 0L) {
      Company surveyCompany;
      SurveyStatus surveyStatus;
      String surveyQuestionCount;
      if (survey != null) {
        surveyCompany = survey.getCompany();
        surveyQuestionCount = survey.getQuestionCount();
        surveyTitle = survey.getTitle();
        surveyStatus = survey.getStatus();
        surveyDescription = survey.getDescription();
        surveyResponse = survey.getResponse();
      } else {
        surveyResponse = null;
        surveyQuestionCount = null;
        surveyCompany = null;
        surveyTitle = null;
        surveyStatus = null;
        surveyDescription = null;
      }
      if (surveyCompany != null) {
        surveyCompanyImages = surveyCompany.getImages();
      } else {
        surveyCompanyImages = null;
      }
      // The count is joined to the questions_suffix string with a space. A count of "5" gives "5 "
      // followed by that suffix.
      String questionCountPrefix = Intrinsics.stringPlus(surveyQuestionCount, " ");
      // A null response later selects the survey_start label. A present one sets bit 0x100, which
      // gates reading its completed flag below.
      surveyResponseNull = surveyResponse == null;
      if (surveyDirty != 0L) {
        if (surveyResponseNull) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      Boolean surveyStatusActive;
      if (surveyStatus != null) {
        surveyStatusActive = surveyStatus.getActive();
        surveyStatusMessage = surveyStatus.getMessage();
      } else {
        surveyStatusActive = null;
        surveyStatusMessage = null;
      }
      int surveyCompanyImagesSize = surveyCompanyImages != null ? surveyCompanyImages.size() : 0;
      questionCountText = new StringBuilder(questionCountPrefix)
          .append(questionCountView.getResources().getString(R.string.questions_suffix)).toString();
      // safeUnbox turns a missing active flag into false, so a survey without a status is coloured
      // status_inactive.
      boolean active = ViewDataBinding.safeUnbox(surveyStatusActive);
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= active ? 0x8L : 0x4L;
      }
      // A null image list counts as size 0. Bit 0x20 is set only when at least one image exists,
      // so get(0) below runs only on a non-empty list.
      hasImages = surveyCompanyImagesSize > 0;
      statusColor = ViewDataBinding.getColorFromResource(this.statusView, active ? R.color.brand_primary : R.color.status_inactive);
      if ((dirtyFlags & 0x3L) != 0L) {
        if (hasImages) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      // When neither low bit is set, every value stays at its default and no view is touched
      // below.
      surveyResponse = null;
      statusColor = 0;
      questionCountText = null;
      surveyTitle = null;
      surveyStatusMessage = null;
      hasImages = false;
      surveyCompanyImages = null;
      surveyResponseNull = false;
      surveyDescription = null;
    }

    // the first company image is only read when there is one
    String imageUrl;
    if ((dirtyFlags & 0x20L) != 0L) {
      CompanyImages firstImage;
      if (surveyCompanyImages != null) {
        firstImage = surveyCompanyImages.get(0);
      } else {
        firstImage = null;
      }
      if (firstImage != null) {
        imageUrl = firstImage.getUrl();
      } else {
        imageUrl = null;
      }
    } else {
      imageUrl = null;
    }

    long responseDirty = dirtyFlags & 0x100L;
    String responseButtonText;
    if (responseDirty != 0L) {
      boolean surveyResponseCompleted;
      if (surveyResponse != null) {
        surveyResponseCompleted = surveyResponse.getCompleted();
      } else {
        surveyResponseCompleted = false;
      }
      if (responseDirty != 0L) {
        // A completed response shows survey_show_results and an unfinished one shows
        // survey_continue. Bits 0x80 and 0x40 record which was chosen.
        dirtyFlags |= surveyResponseCompleted ? 128L : 64L;
      }
      responseButtonText = nextButton.getResources().getString(surveyResponseCompleted ? R.string.survey_show_results : R.string.survey_continue);
    } else {
      responseButtonText = null;
    }

    long bindDirty = dirtyFlags & 0x3L;
    String nextButtonText;
    String companyImageUrl;
    if (bindDirty != 0L) {
      // With no images, the loader gets an empty string rather than null. Example: a survey with
      // an unfinished response and two images binds survey_continue and the first image's URL.
      companyImageUrl = hasImages ? imageUrl : "";
      nextButtonText = surveyResponseNull ? nextButton.getResources().getString(R.string.survey_start) : responseButtonText;
    } else {
      companyImageUrl = null;
      nextButtonText = null;
    }
    if (bindDirty != 0L) {
      TextViewBindingAdapter.setText(this.nextButton, nextButtonText);
      BindingAdapters.loadImageUrl(this.companyImageView, companyImageUrl);
      TextViewBindingAdapter.setText(this.questionCountView, questionCountText);
      TextViewBindingAdapter.setText(this.descriptionView, surveyDescription);
      TextViewBindingAdapter.setText(this.statusView, surveyStatusMessage);
      this.statusView.setTextColor(statusColor);
      TextViewBindingAdapter.setText(this.titleView, surveyTitle);
    }
  }
}
