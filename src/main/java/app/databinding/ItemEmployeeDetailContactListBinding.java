/*
 * Shows one contact entry as two texts: the label in primaryText and the value in secondaryText.
 * setContactInfo stores the entry, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings reads both strings when either bit is set and writes them to the text
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.ContactInfo;

public final class ItemEmployeeDetailContactListBinding extends ContactInfoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the contact entry changed and 0x2 means everything is invalid; it starts at 0
   * because the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  static {
    // Only the delimeter view is listed, at slot 3; the two text views come through the
    // constructor.
    sViewsWithIds.put(net.belteto.mobiliz.R.id.delimeter, 3);
  }

  public ItemEmployeeDetailContactListBinding(DataBindingComponent bindingComponent, View root,
      TextView primaryText, TextView secondaryText) {
    super(bindingComponent, root, primaryText, secondaryText);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 8 is handled, and it goes through setContactInfo so the flag and rebind steps run;
    // other ids return false.
    if (8 == variableId) {
      setContactInfo((ContactInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setContactInfo(@Nullable ContactInfo contactInfo) {
    this.contactInfo = contactInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setter running during the rest of
        // this method sets fresh bits and requests another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ContactInfo contactInfo = this.contactInfo;
    String contactInfoContactValue = null;
    String contactInfoContactLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null entry leaves both strings null, and both text views are then passed null.
        if (contactInfo != null) {
          // read contactInfo.contactValue
          contactInfoContactValue = contactInfo.getContactValue();
          // read contactInfo.contactLabel
          contactInfoContactLabel = contactInfo.getContactLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, contactInfoContactLabel);
      TextViewBindingAdapter.setText(this.secondaryText, contactInfoContactValue);
    }
  }
}
