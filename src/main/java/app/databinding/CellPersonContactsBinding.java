/*
 * Binding for a two-text contact cell that takes no variables and, on a full rebind, applies an
 * underline to the subtitle view. State is one dirty-flag word: invalidateAll sets bit 0x1,
 * executeBindings reads and clears it under the lock, and only then touches the view.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ui.image.BindingAdapters;

public final class CellPersonContactsBinding extends ContactItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps a layout view id to its slot in the bindings array, so that view can be found without a
    // binding expression.
    sViewsWithIds.put(R.id.contact_title_text, 2);
  }

  public long mDirtyFlags;

  public CellPersonContactsBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, titleText, subtitleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this class uses; it is the exact bit executeBindings tests before
      // underlining.
      mDirtyFlags = 1L;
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
    // Reports every variable id as accepted, although nothing is stored or bound.
    return true;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // Runs only on the first pass after invalidateAll, so the underline is applied once per
      // invalidation rather than on every frame.
      BindingAdapters.applyUnderline(this.subtitleText);
    }
  }

}
