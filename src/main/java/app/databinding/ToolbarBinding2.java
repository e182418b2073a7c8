/*
 * Binds the toolbar state to its views: the count becomes the text of titleText, and each Boolean
 * flag shows or hides one icon or text. Each setter stores its value, ORs one bit into mDirtyFlags
 * and requests a rebind, while invalidateAll replaces the flags with 0x200. executeBindings copies
 * and clears the flags under the lock, then recomputes and applies each value whose own bit or
 * 0x200 is set, so views whose inputs did not change are left alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.image.BindingAdapters;

public final class ToolbarBinding2 extends ToolbarBinding {

  /**
   * Registers three layout views at slots 9 to 11, after the ten views passed to the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 count, 0x2 showDivider, 0x4 showHeader, 0x8 showIcon, 0x10 isFavorite, 0x20
   * showBadge, 0x40 enabled, 0x80 hasAction, 0x200 invalidate all. It starts at 0 because the
   * constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(net.belteto.mobiliz.R.id.frame_main, 9);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.badge_positioner_layout, 10);
    sViewsWithIds.put(net.belteto.mobiliz.R.id.badge_image, 11);
  }

  public ToolbarBinding2(DataBindingComponent bindingComponent, View root, ImageView iconLeft,
      ImageView iconRight, FrameLayout container, ImageView iconTop, ImageView iconBottom,
      ImageView iconStart, ImageView iconEnd, Toolbar toolbar, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, iconLeft, iconRight, container, iconTop, iconBottom, iconStart,
        iconEnd, toolbar, titleText, subtitleText);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops any single bits, but 0x200 is in every mask that
        // executeBindings tests, so every view is refreshed anyway.
        mDirtyFlags = 0x200L;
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
    // Each known id goes to its setter or the inline handling below; the call reports false only
    // for ids outside these nine.
    boolean variableSet = true;
    if (36 == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (5 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else if (35 == variableId) {
      setShowHeader((java.lang.Boolean) variable);
    }
    else if (4 == variableId) {
      setShowIcon((java.lang.Boolean) variable);
    }
    else if (29 == variableId) {
      setFavorite((java.lang.Boolean) variable);
    }
    else if (14 == variableId) {
      setShowBadge((java.lang.Boolean) variable);
    }
    else if (3 == variableId) {
      // enabled has no setter, so its store, dirty bit 0x40, property notification and rebind
      // request are done here in the same order the setters use.
      this.enabled = (java.lang.Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else if (52 == variableId) {
      setHasAction((java.lang.Boolean) variable);
    }
    else if (51 == variableId) {
      // accepted, but this layout does not bind it
      java.lang.String titleText = (java.lang.String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCount(@Nullable java.lang.Integer count) {
    this.count = count;
    synchronized(this) {
      // Bit 0x1 lets executeBindings refresh only titleText for this change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public final void setShowIcon(@Nullable java.lang.Boolean showIcon) {
    this.showIcon = showIcon;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public final void setShowDivider(@Nullable java.lang.Boolean showDivider) {
    this.showDivider = showDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setFavorite(@Nullable java.lang.Boolean favorite) {
    // The value is stored in isFavorite, not favorite; bit 0x10 drives iconStart.
    this.isFavorite = favorite;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public final void setShowBadge(@Nullable java.lang.Boolean showBadge) {
    this.showBadge = showBadge;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public final void setShowHeader(@Nullable java.lang.Boolean showHeader) {
    this.showHeader = showHeader;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public final void setHasAction(@Nullable java.lang.Boolean hasAction) {
    this.hasAction = hasAction;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(52);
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
        // Copying and then clearing under the lock means a setter that runs while the views update
        // sets fresh bits and requests another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    java.lang.Boolean showDivider = this.showDivider;
    java.lang.Boolean showHeader = this.showHeader;
    java.lang.String titleTextToString = null;
    java.lang.Boolean showIcon = this.showIcon;
    java.lang.Boolean isFavorite = this.isFavorite;
    java.lang.Boolean showBadge = this.showBadge;
    java.lang.Boolean enabled = this.enabled;
    java.lang.Boolean hasAction = this.hasAction;
    boolean showDividerBoolean = false;
    int showDividerViewVISIBLEViewGONE = 0;
    int showHeaderViewVISIBLEViewGONE = 0;
    int showIconViewVISIBLEViewGONE = 0;
    boolean isFavoriteBoolean = false;
    int showBadgeViewVISIBLEViewGONE = 0;
    int enabledViewVISIBLEViewGONE = 0;
    boolean hasActionBoolean = false;

    // Mask 0x201 is count's bit plus the invalidate-all bit; a null count leaves titleTextToString
    // null, and a count of 5 gives "5".
    if ((dirtyFlags & 0x201L) != 0) {
        if (count != null) {
          // read count.toString()
          titleTextToString = count.toString();
        }
    }
    // safeUnbox maps a null Boolean to false, so an unset flag hides its view. Example:
    // setShowDivider(false) sets 0x2, 0x2 & 0x202 is nonzero, so this block yields View.GONE and
    // iconTop is hidden.
    if ((dirtyFlags & 0x202L) != 0) {

        // read safeUnbox(showDivider)
        showDividerBoolean = ViewDataBinding.safeUnbox(showDivider);
        if((dirtyFlags & 0x202L) != 0) {
            if(showDividerBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // read (safeUnbox(showDivider)) ? (View.VISIBLE) : (View.GONE)
        showDividerViewVISIBLEViewGONE = ((showDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x204L) != 0) {

        // read safeUnbox(showHeader)
        showHeader = ViewDataBinding.safeUnbox(showHeader);
        // showHeader now holds the unboxed value and is never null, so this test cannot throw.
        if((dirtyFlags & 0x204L) != 0) {
            if(showHeader) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        // read (safeUnbox(showHeader)) ? (View.VISIBLE) : (View.GONE)
        showHeaderViewVISIBLEViewGONE = ((showHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: setShowIcon(true) sets 0x8, so only this block and iconRight's apply step match,
    // and iconRight becomes VISIBLE.
    if ((dirtyFlags & 0x208L) != 0) {

        // read safeUnbox(showIcon)
        showIcon = ViewDataBinding.safeUnbox(showIcon);
        if((dirtyFlags & 0x208L) != 0) {
            if(showIcon) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // read (safeUnbox(showIcon)) ? (View.VISIBLE) : (View.GONE)
        showIconViewVISIBLEViewGONE = ((showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // isFavorite and hasAction are passed as booleans to BindingAdapters.applyVisibility instead
    // of being turned into a visibility constant here.
    if ((dirtyFlags & 0x210L) != 0) {

        // read safeUnbox(isFavorite)
        isFavoriteBoolean = ViewDataBinding.safeUnbox(isFavorite);
    }
    if ((dirtyFlags & 0x220L) != 0) {

        // read safeUnbox(showBadge)
        showBadge = ViewDataBinding.safeUnbox(showBadge);
        if((dirtyFlags & 0x220L) != 0) {
            if(showBadge) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        // read (safeUnbox(showBadge)) ? (View.VISIBLE) : (View.GONE)
        showBadgeViewVISIBLEViewGONE = ((showBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: after invalidateAll with enabled never set, the flags 0x200 match 0x240, safeUnbox
    // gives false, and iconLeft becomes GONE.
    if ((dirtyFlags & 0x240L) != 0) {

        // read safeUnbox(enabled)
        enabled = ViewDataBinding.safeUnbox(enabled);
        if((dirtyFlags & 0x240L) != 0) {
            if(enabled) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        // read (safeUnbox(enabled)) ? (View.VISIBLE) : (View.GONE)
        enabledViewVISIBLEViewGONE = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // read safeUnbox(hasAction)
        hasActionBoolean = ViewDataBinding.safeUnbox(hasAction);
    }
    // Each apply step rechecks its mask, so a view is touched only when its own input bit or 0x200
    // was set.
    if ((dirtyFlags & 0x240L) != 0) {
      this.iconLeft.setVisibility(enabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      this.iconRight.setVisibility(showIconViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      this.iconTop.setVisibility(showDividerViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      this.iconBottom.setVisibility(showBadgeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      // iconStart's visibility follows isFavorite through the adapter.
      BindingAdapters.applyVisibility(this.iconStart, isFavoriteBoolean);
    }
    if ((dirtyFlags & 0x204L) != 0) {
      this.iconEnd.setVisibility(showHeaderViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x201L) != 0) {
      // titleText receives null when count is null.
      TextViewBindingAdapter.setText(this.titleText, titleTextToString);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      // subtitleText's visibility follows hasAction; its text is not set here.
      BindingAdapters.applyVisibility(this.subtitleText, hasActionBoolean);
    }
  }
}
