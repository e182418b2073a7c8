/*
 * Binds a feedback form's action button to the message held by a FeedBackViewModel. setFeedback
 * stores the model and sets bit 0x2, changes to the observed message LiveData arrive through
 * onFieldChange as bit 0x1, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock, re-registers the LiveData and rewrites the button's label and icon. The
 * constructor sets no bit, so nothing is bound until setFeedback or invalidateAll runs.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel;

public final class FragmentFeedbackBinding extends FeedbackFormBinding {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.subject_input, 2);
    sViewsWithIds.put(R.id.type_input, 3);
    sViewsWithIds.put(R.id.category_input, 4);
    sViewsWithIds.put(R.id.target_input, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.price_text, 7);
    sViewsWithIds.put(R.id.comment_input, 8);
    sViewsWithIds.put(R.id.feedback_recycler_view, 9);
    sViewsWithIds.put(R.id.positive_button, 10);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags;

  public FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root,
      MaterialButton firstButton, MaterialButton secondButton, AutoCompleteTextView firstDropdown,
      AutoCompleteTextView secondDropdown, EditText editText, AutoCompleteTextView thirdDropdown,
      RatingBar ratingBar, RecyclerView recyclerView, AutoCompleteTextView fourthDropdown) {
    super(bindingComponent, root, firstButton, secondButton, firstDropdown, secondDropdown, editText,
        thirdDropdown, ratingBar, recyclerView, fourthDropdown);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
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
    // Only variable id 58 is accepted, and any other id returns false and changes nothing. A
    // non-null value that is not a FeedBackViewModel throws ClassCastException.
    if (58 == variableId) {
      setFeedback((FeedBackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFeedback(@Nullable FeedBackViewModel feedback) {
    this.feedback = feedback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property 58, then schedules executeBindings to apply the new model.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the message LiveData registered in executeBindings, and no other slot is
      // used.
      case 0 :
        return onChangeFeedbackMessage((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeedbackMessage(MutableLiveData feedbackMessage, int fieldId) {
    // Field id 0 means the whole value changed. That sets bit 0x1 and returns true, which makes
    // the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means bits set during the rest of this
      // pass start another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FeedBackViewModel feedback = this.feedback;
    long messageDirty = dirtyFlags & 7L;
    boolean feedbackMessageNull = false;
    String nextButtonText = null;
    String feedbackMessageGetValue;
    Drawable nextButtonIcon;

    if (messageDirty != 0L) {
      LiveData feedbackMessage;
      if (feedback != null) {
        feedbackMessage = feedback.getMessage();
      } else {
        feedbackMessage = null;
      }
      // Re-registering on each pass moves the observer to the current model's LiveData, or drops
      // it when there is no model.
      updateLiveDataRegistration(0, feedbackMessage);
      if (feedbackMessage != null) {
        feedbackMessageGetValue = (String) feedbackMessage.getValue();
      } else {
        feedbackMessageGetValue = null;
      }
      if (feedbackMessageGetValue == null) {
        feedbackMessageNull = true;
      }
      if (messageDirty != 0L) {
        // Bits 0x50 and 0x28 only record which branch was taken. The checks below test just the
        // low three bits.
        dirtyFlags |= feedbackMessageNull ? 80L : 40L;
      }
      // Without a message the icon is ic_upload, and with one it is ic_trash. For a message "x"
      // the button shows "x" beside ic_trash. Once the LiveData turns null, it returns to the
      // attachment label and ic_upload.
      nextButtonIcon = AppCompatResources.getDrawable(negativeButton.getContext(),
          feedbackMessageNull ? R.drawable.ic_upload : R.drawable.ic_trash);
    } else {
      feedbackMessageGetValue = null;
      nextButtonIcon = null;
    }
    long bindDirty = dirtyFlags & 7L;
    if (bindDirty != 0L) {
      // without a message the button shows a fixed label, otherwise the message itself
      nextButtonText = feedbackMessageNull ? negativeButton.getResources().getString(R.string.feedback_add_attachment) : feedbackMessageGetValue;
    }
    if (bindDirty != 0L) {
        TextViewBindingAdapter.setText(this.negativeButton, nextButtonText);
        negativeButton.setIcon(nextButtonIcon);
    }
  }
}
