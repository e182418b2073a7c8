/*
 * Binds one consent entry: a title, validity begin and end dates, and a status label whose text
 * and background color depend on whether the entry is signed. setItem, or setVariable with id 17,
 * stores the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * reads the item's values when either bit is set and writes all four texts and the status
 * background together.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.data.ExplicitContentData;

public final class ItemExplicitConsentConsentsBinding extends ExplicitContentBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, so nothing is pending until setItem or invalidateAll sets a bit.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.info_image, 5);
    sViewsWithIds.put(R.id.consent_text_2, 6);
    sViewsWithIds.put(R.id.consent_text_1, 7);
  }

  @Override
  public final void setItem(@Nullable ExplicitContentData item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 17 matches the id setVariable accepts, so property observers are told about the new item.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExplicitContentData item = mItem;
    // Bit 0x1 comes from setItem and 0x2 from invalidateAll; either one refreshes every view
    // below.
    long itemDirty = dirtyFlags & 0x3L;
    Boolean itemSigned = null;
    String itemValidationEndDate = null;
    String itemTitle;
    String itemValidationBeginDate;
    String statusString;
    int statusColor;

    if (itemDirty != 0L) {
      // With no item, the dates and title become null, so the texts are cleared instead of keeping
      // the previous entry.
      if (item != null) {
        itemValidationEndDate = item.getValidationEndDate();
        itemSigned = item.getSigned();
        itemTitle = item.getTitle();
        itemValidationBeginDate = item.getValidationBeginDate();
      } else {
        itemValidationEndDate = null;
        itemValidationBeginDate = null;
        itemTitle = null;
      }
      // A null signed value, including the case of a null item, unboxes to false, so the entry
      // shows as pending.
      boolean signed = ViewDataBinding.safeUnbox(itemSigned);
      if (itemDirty != 0L) {
        dirtyFlags |= signed ? 40L : 20L;
      }
      // Example: signed true gives the status_completed string on a brand_primary background;
      // false or null gives status_pending on the status_pending color.
      statusString = statusText.getResources().getString(signed ? R.string.status_completed : R.string.status_pending);
      statusColor = ViewDataBinding.getColorFromResource(statusText,
          signed ? R.color.brand_primary : R.color.status_pending);
    } else {
      statusColor = 0;
      statusString = null;
      itemValidationBeginDate = null;
      itemTitle = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(validationEndDateText, itemValidationEndDate);
      TextViewBindingAdapter.setText(validationBeginDateText, itemValidationBeginDate);
      TextViewBindingAdapter.setText(titleText, itemTitle);
      TextViewBindingAdapter.setText(statusText, statusString);
      // View.setBackground exists from API 16 on, so on older builds only the status text changes.
      if (ViewDataBinding.getBuildSdkInt() >= 16) {
        statusText.setBackground(Converters.convertColorToDrawable(statusColor));
      }
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setItem((ExplicitContentData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemExplicitConsentConsentsBinding(DataBindingComponent component, View view,
      ConstraintLayout contentLayout, TextView validationEndDateText,
      TextView validationBeginDateText, TextView titleText, TextView statusText) {
    super(component, view, contentLayout, validationEndDateText, validationBeginDateText,
        titleText, statusText);
  }
}
