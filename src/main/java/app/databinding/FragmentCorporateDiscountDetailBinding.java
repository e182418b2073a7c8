/*
 * Binds a corporate discount item to its detail views. setItem, or setVariable with id 31, stores
 * the item, sets dirty bit 0x1, notifies observers and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock, then reads the image path,
 * description and coupon flag from the item. It underlines the title and subtitle only on bit 0x2,
 * and updates button visibility, image and footer text when either bit is set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem;
import net.belteto.mobiliz.view.emptyview.EmptyView;

import ui.image.BindingAdapters;

public final class FragmentCorporateDiscountDetailBinding extends CorporateDiscountDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh. The field starts at 0, so nothing is
   * pending until one of them is set.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.empty_view, 6);
    sViewsWithIds.put(R.id.scroll_view, 7);
    sViewsWithIds.put(R.id.corporate_discount_detail_view, 8);
    sViewsWithIds.put(R.id.discount_price_text, 9);
    sViewsWithIds.put(R.id.discount_detail_container, 10);
  }

  @Override
  public final void setItem(@Nullable CorporateDiscountListResponseItem item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 31 is the same id that setVariable accepts, so observers of that property hear about the new
    // item.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CorporateDiscountListResponseItem item = this.item;
    // Either bit is enough to refresh the item-driven views; for example, flags 0x1 after setItem
    // give itemDirty 0x1.
    long itemDirty = dirtyFlags & 0x3L;
    String itemImageFilePath;
    String itemDescription;
    boolean itemHasCoupon;

    // A null item still goes through: a null path, a null description and a false coupon flag are
    // passed on, so the views are reset instead of keeping the previous item.
    if (itemDirty != 0L && item != null) {
      itemImageFilePath = item.getImageFilePath();
      itemDescription = item.getDescription();
      itemHasCoupon = item.getHasCoupon();
    } else {
      itemImageFilePath = null;
      itemHasCoupon = false;
      itemDescription = null;
    }
    // The underline does not depend on the item, so it is applied only on a full refresh.
    if ((dirtyFlags & 0x2L) != 0L) {
      BindingAdapters.applyUnderline(subtitleText);
      BindingAdapters.applyUnderline(titleText);
    }
    if (itemDirty != 0L) {
      BindingAdapters.applyVisibility(actionButton, itemHasCoupon);
      BindingAdapters.loadImageUrl(image, itemImageFilePath);
      TextViewBindingAdapter.setText(footerText, itemDescription);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setItem((CorporateDiscountListResponseItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentCorporateDiscountDetailBinding(DataBindingComponent component, View view,
      TextView subtitleText, TextView titleText, Button couponButton, TextView labelText,
      EmptyView emptyView, ImageView imageView, LinearLayoutCompat container,
      TextView descriptionText) {
    super(component, view, subtitleText, titleText, couponButton, labelText, emptyView, imageView,
        container, descriptionText);
  }
}
