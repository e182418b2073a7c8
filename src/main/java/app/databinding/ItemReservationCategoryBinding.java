/*
 * Binds one reservation row from a ReservationListResponseItem and an isTurkish flag: an image, a
 * formatted date and a name chosen by language. Each setter stores its value, sets its own dirty
 * bit (0x1 for the flag, 0x2 for the reservation) and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings then refreshes only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem;
import ui.image.BindingAdapters;

public final class ItemReservationCategoryBinding extends ReservationItemBindingBase {

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  @NonNull
  public final ImageView imageView;

  public ItemReservationCategoryBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Four slots are found by tag with no id map: 0 is the root, 1 the image, 3 the date and 2 the
    // name, matching the base's argument order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemReservationCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.dateView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 24 sets the flag, id 25 sets the reservation, and any other id returns false. A value of
    // the wrong type throws ClassCastException.
    if (24 == variableId) {
      setIsTurkish((Boolean) variable);
    }
    else {
      if (25 != variableId) {
        return false;
      }
      setReservation((ReservationListResponseItem) variable);
    }
    return true;
  }

  @Override
  public final void setIsTurkish(@Nullable Boolean isTurkish) {
    this.mIsTurkish = isTurkish;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public final void setReservation(@Nullable ReservationListResponseItem reservation) {
    this.mReservation = reservation;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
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
    Boolean isTurkish = mIsTurkish;
    ReservationListResponseItem reservation = mReservation;
    // The language flag is recomputed on any change, even to the reservation alone, because the
    // name depends on both inputs. A null flag unboxes to false.
    long isTurkishDirty = dirtyFlags & 0x7L;
    boolean isTurkishUnboxed;
    if (isTurkishDirty != 0L) {
      isTurkishUnboxed = ViewDataBinding.safeUnbox(isTurkish);
      if (isTurkishDirty != 0L) {
        if (isTurkishUnboxed) {
          // Bit 0x10 means Turkish and 0x8 means English. Only the matching name getter is called
          // below.
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      isTurkishUnboxed = false;
    }

    // Image and date depend only on the reservation, so a change to the flag alone leaves them
    // untouched. A null reservation binds null to both.
    long reservationDirty = dirtyFlags & 0x6L;
    String reservationImageFilePath;
    String reservationFormattedDate;
    if (reservationDirty != 0L && reservation != null) {
      reservationImageFilePath = reservation.getImageFilePath();
      reservationFormattedDate = reservation.getFormattedDate();
    } else {
      reservationFormattedDate = null;
      reservationImageFilePath = null;
    }

    String reservationNameEN;
    String reservationName;
    if ((dirtyFlags & 0x18L) != 0L) {
      // With no reservation both names stay null, so the name view is cleared.
      reservationNameEN = (dirtyFlags & 0x8L) != 0L && reservation != null ? reservation.getNameEN() : null;
      reservationName = (dirtyFlags & 0x10L) != 0L && reservation != null ? reservation.getNameTR() : null;
    } else {
      reservationName = null;
      reservationNameEN = null;
    }
    long nameDirty = dirtyFlags & 0x7L;
    if (nameDirty != 0L) {
      // Turkish name when requested, English name otherwise
      if (!isTurkishUnboxed) {
        reservationName = reservationNameEN;
      }
    } else {
      reservationName = null;
    }

    if (reservationDirty != 0L) {
        BindingAdapters.loadImageUrl(this.imageView, reservationImageFilePath);
        TextViewBindingAdapter.setText(this.dateView, reservationFormattedDate);
    }
    // Example: setIsTurkish(true) alone sets 0x1, which yields 0x10 above, so getNameTR is shown
    // while the image and date are not reloaded. setIsTurkish(false) shows getNameEN instead.
    if (nameDirty != 0L) {
        TextViewBindingAdapter.setText(this.nameView, reservationName);
    }
  }
}
