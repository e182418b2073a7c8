/*
 * Concrete confirmation row binding that shows a company image and a total count. setConfirm
 * stores the Confirm and schedules a rebind. executeBindings reads totalCount and company, turns
 * the count into text and the company into an image url, and passes both to the views.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.Company;
import net.belteto.mobiliz.data.model.Confirm;

import ui.image.BindingAdapters;

public final class ItemConfirmBinding extends ConfirmBinding {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_icon, 3);
  }

  /**
   * Bit 0x1 comes from setConfirm and bit 0x2 from invalidateAll. Either bit makes executeBindings
   * recompute both views.
   */
  public long mDirtyFlags;

  public ItemConfirmBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, TextView messageView) {
    super(bindingComponent, root, imageView, messageView);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Confirm confirm = mConfirm;

    String confirmCompanyImageUrl = null;
    String confirmMessage = null;
    Integer confirmTotalCount = null;
    Company confirmCompany = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (confirm != null) {
          // read confirm.totalCount
          confirmTotalCount = confirm.getTotalCount();
          // read confirm.company
          confirmCompany = confirm.getCompany();
        }
        // Each null along the chain leaves the derived value null. A null Confirm or count gives
        // null message text, and a null company gives a null image url. A count of 12, for
        // example, becomes the text "12".
        if (confirmTotalCount != null) {
          // read confirm.totalCount.toString()
          confirmMessage = confirmTotalCount.toString();
        }

        if (confirmCompany != null) {
          // read confirm.company.imageUrl
          confirmCompanyImageUrl = confirmCompany.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image url and the count text are both set in the same pass, so the two views come
        // from the same Confirm.
        BindingAdapters.loadImageUrl(this.imageView, confirmCompanyImageUrl);
        TextViewBindingAdapter.setText(this.messageView, confirmMessage);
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
      // Id 6 matches the id setConfirm passes to notifyPropertyChanged. A value of another type
      // throws ClassCastException at the cast.
      case 6 :
        setConfirm((Confirm) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public void setConfirm(@Nullable Confirm Confirm) {
    this.mConfirm = Confirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
