/*
 * Binding for an announcement dialog with one bindable string, the button text, stored on the base
 * class. setButtonText sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * snapshots and clears the flags under the lock before it reads the stored text. Because the test
 * mask is 0x3, either a new text or a full invalidation drives the same image-loading step.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ui.image.BindingAdapters;

public final class DialogAnnouncementBinding extends ButtonImageBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.action_button, 2);
  }

  public long mDirtyFlags;

  public DialogAnnouncementBinding(DataBindingComponent bindingComponent, View root, Button actionButton,
      ImageView iconView) {
    super(bindingComponent, root, actionButton, iconView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. It stays separate from the setter's 0x1 so the two causes can
      // be told apart, while the mask 0x3 in executeBindings covers both.
      mDirtyFlags = 2L;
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
      // Id 21 is the same id this class passes to notifyPropertyChanged, so setVariable and the
      // typed setter reach the same field. A non-String value makes the cast throw
      // ClassCastException.
      if (21 == variableId) {
        setButtonText((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read after the flags are cleared; a set made during this pass re-marks bit 0x1 and schedules
    // another pass.
    String buttonText = this.buttonText;

    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.loadImageUrl(this.iconView, buttonText);
    }
  }

    @Override
    public final void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            // The flag is changed under the same lock that executeBindings uses, so an update made
            // in the middle of a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested; the rebind itself runs later and
        // does not happen inside this call.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

}
