/*
 * Concrete binding for the survey info dialog that pushes one string variable into the inherited
 * label view. setText, or setVariable with id 51, stores the string, raises a dirty bit and calls
 * requestRebind, which schedules executeBindings. executeBindings then copies the string into the
 * label. The image and action button are only mapped by id, and executeBindings touches no view
 * but the label.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogSurveyInfoBinding extends DialogSurveyBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.survey_info_image, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  /**
   * Bit 0x1 marks a new text value and bit 0x2 a full invalidation. executeBindings acts when
   * either bit is set.
   */
  public long mDirtyFlags;

  public DialogSurveyInfoBinding(DataBindingComponent bindingComponent, View root,
      Button button, ImageView iconView, TextView label) {
    super(bindingComponent, root, button, iconView, label);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setText that arrives during the pass
    // sets a fresh bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = mText;

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.label, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch(variableId) {
      // Id 51 is the same id setText passes to notifyPropertyChanged. Any other id returns false
      // to show it was not handled.
      case 51 :
        setText((String) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
