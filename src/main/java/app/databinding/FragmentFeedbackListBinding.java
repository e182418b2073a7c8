/*
 * Binds a list screen with a RecyclerView, a message text and an action button, all kept by
 * ListWithButtonBindingBase. No variables are bound, so the overrides only maintain mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class FragmentFeedbackListBinding extends ListWithButtonBindingBase {

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.feedback_list_recycler_view, 1);
    sViewsWithIds.put(R.id.message_text, 2);
    sViewsWithIds.put(R.id.list_action_button, 3);
  }

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags;

  /**
   * The base takes the views in the order button, list, message. The flags start at 0 because this
   * constructor does not call invalidateAll.
   */
  public FragmentFeedbackListBinding(DataBindingComponent bindingComponent,
      View root, MaterialButton actionButton, RecyclerView recyclerView, TextView messageView) {
    super(bindingComponent, root, actionButton, recyclerView, messageView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return true;
  }

  /**
   * Returns false for every change because no observable field is registered.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
