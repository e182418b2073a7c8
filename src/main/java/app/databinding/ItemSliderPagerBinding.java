/*
 * Concrete binding for the slider pager with no data variables. The ViewPager is handed to
 * ViewPagerBinding, the pager and two slider views are mapped by id, and the rebind methods only
 * set and clear a dirty flag.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public final class ItemSliderPagerBinding extends ViewPagerBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slider_pager, 1);
    sViewsWithIds.put(R.id.slider_view_1, 2);
    sViewsWithIds.put(R.id.slider_view_2, 3);
  }

  /**
   * Only invalidateAll sets it, to 1, and executeBindings resets it to 0. hasPendingBindings
   * therefore reports whether an invalidation is outstanding.
   */
  public long mDirtyFlags;

  public ItemSliderPagerBinding(DataBindingComponent bindingComponent, View root,
      ViewPager viewPager) {
    super(bindingComponent, root, viewPager);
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
    // Nothing is stored for any id, and true is returned in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
