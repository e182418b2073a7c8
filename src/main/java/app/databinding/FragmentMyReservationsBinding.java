/*
 * Concrete binding for the my-reservations screen with no data variables. The title and recycler
 * views are inherited from RecyclerHeaderBinding, and the rebinding methods only set and clear a
 * dirty flag.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMyReservationsBinding extends RecyclerHeaderBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reservation_recycler_view, 1);
    sViewsWithIds.put(R.id.reservation_title_text, 2);
  }

  /**
   * Set to 1 by invalidateAll and reset to 0 by executeBindings. Nothing else writes it, so a
   * pending binding here can only mean an invalidation.
   */
  public long mDirtyFlags;

  public FragmentMyReservationsBinding(View root, TextView titleView,
      DataBindingComponent bindingComponent, RecyclerView listView) {
    // The arguments follow RecyclerHeaderBinding's constructor, which takes root and title first
    // and the binding component third.
    super(root, titleView, bindingComponent, listView);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
