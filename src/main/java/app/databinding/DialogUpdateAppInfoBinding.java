/*
 * Concrete binding for the app-update info dialog with no data variables. Its views are reached
 * through the ids mapped in sViewsWithIds and through the inherited actionButton, and a rebind
 * pass only clears the dirty state.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DialogUpdateAppInfoBinding extends ActionButtonBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_dialog_image, 1);
    sViewsWithIds.put(R.id.description_text, 2);
    sViewsWithIds.put(R.id.action_button, 3);
  }

  /**
   * Only invalidateAll writes a non-zero value, 1. The flag stays non-zero, so hasPendingBindings
   * returns true, until executeBindings clears it.
   */
  public long mDirtyFlags;

  public DialogUpdateAppInfoBinding(DataBindingComponent bindingComponent,
      View root, Button actionButton) {
    super(bindingComponent, root, actionButton);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, whatever the id, and the method returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
