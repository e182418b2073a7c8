/*
 * Binds a PreferenceItem into a preference row: the item's title, status and response set the
 * text, background color and visibility of four text views. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the flags under the lock and, when either bit is
 * set, derives every value from the item in one pass. The pass then adds bit 0x4 to its local copy
 * when the item has a response, and that bit alone gates reading the response's data text.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.belteto.mobiliz.data.model.DataPreferencesResponse;
import net.belteto.mobiliz.data.model.PreferenceItem;
import net.belteto.mobiliz.data.model.PreferencesresponseX;
import net.belteto.mobiliz.data.model.Question;
import net.belteto.mobiliz.data.model.Status;
import ui.image.BindingAdapters;

public final class ItemPreferenceBinding extends PreferenceItemBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Both icons are static views found by id; neither gets a bound value.
    sViewsWithIds.put(R.id.end_icon, 5);
    sViewsWithIds.put(R.id.start_icon, 6);
  }

  public long mDirtyFlags;

  public ItemPreferenceBinding(DataBindingComponent bindingComponent, View root, ImageView endIcon,
      ImageView startIcon, TextView statusText, TextView subtitleText, TextView titleText, TextView valueText) {
    super(bindingComponent, root, endIcon, startIcon, statusText, subtitleText, titleText, valueText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit; together with setItem's 0x1 it forms mask 3, which gates
      // all item-derived work.
      mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Id 40 matches the id setItem passes to notifyPropertyChanged. A value that is not a
      // PreferenceItem makes the cast throw.
      if (40 == variableId) {
        setItem((PreferenceItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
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
    PreferenceItem item = this.preferenceItem;
    long itemDirty = dirtyFlags & 3L;
    // Starts false, so if the item bits are clear the placeholder branch below is never chosen.
    boolean itemResponseNull = false;
    Object subtitleValue = null;
    String itemTitle;
    String statusString;
    PreferencesresponseX itemResponse;
    int statusColor;
    boolean hasQuestion;
    if (itemDirty != 0) {
      Question itemQuestion;
      Status itemStatus;
      if (item != null) {
        itemResponse = item.getResponse();
        itemQuestion = item.getQuestion();
        itemTitle = item.getTitle();
        itemStatus = item.getStatus();
      } else {
        itemStatus = null;
        itemResponse = null;
        itemQuestion = null;
        itemTitle = null;
      }
      itemResponseNull = itemResponse == null;
      boolean itemQuestionNull = itemQuestion == null;
      if (itemDirty != 0) {
        if (itemResponseNull) {
          // These bits exist only in the local copy. Bit 0x4 means a response exists and is the
          // only bit that enables the data-text read further down.
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemQuestionNull ? 0x20L : 0x10L;
      }
      Boolean itemStatusActive = itemStatus != null ? itemStatus.getActive() : null;
      hasQuestion = !itemQuestionNull;
      // A null status or a null active flag unboxes to false, which takes the completed string and
      // brand color branch.
      boolean itemStatusActiveBoolean = ViewDataBinding.safeUnbox(itemStatusActive);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= itemStatusActiveBoolean ? 640L : 320L;
      }
      // An active status gives the pending color and pending string, and anything else the brand
      // color and completed string. The color is resolved through titleText's context.
      statusColor = ViewDataBinding.getColorFromResource(titleText, itemStatusActiveBoolean ? R.color.status_pending : R.color.brand_primary);
      Resources resources;
      int stringId;
      if (itemStatusActiveBoolean) {
        resources = titleText.getResources();
        stringId = R.string.status_pending;
      } else {
        resources = titleText.getResources();
        stringId = R.string.status_completed;
      }
      statusString = resources.getString(stringId);
    } else {
      hasQuestion = false;
      statusColor = 0;
      statusString = null;
      itemResponse = null;
      itemTitle = null;
    }
    Object itemResponseDataText;
    // When the response is null this block is skipped, and the placeholder text below is used
    // instead of data text.
    if ((dirtyFlags & 0x4L) != 0) {
      DataPreferencesResponse itemResponseData;
      if (itemResponse != null) {
        itemResponseData = itemResponse.getData();
      } else {
        itemResponseData = null;
      }
      if (itemResponseData != null) {
        itemResponseDataText = itemResponseData.getText();
      } else {
        itemResponseDataText = null;
      }
    } else {
      itemResponseDataText = null;
    }
    // Mask 3 again, so the subtitle and the views are written only when the item was set or the
    // binding was invalidated.
    long bindDirty = dirtyFlags & 3L;
    if (bindDirty != 0) {
      // items without a response show a fixed placeholder text
      subtitleValue = itemResponseNull ? subtitleText.getResources().getString(R.string.not_selected) : itemResponseDataText;
    }
    if (bindDirty != 0) {
      // Both status and subtitle show only when the item has a question; a null item hides both.
      BindingAdapters.applyVisibility(this.statusText, hasQuestion);
      BindingAdapters.applyVisibility(this.subtitleText, hasQuestion);
      TextViewBindingAdapter.setText(this.subtitleText, (CharSequence) subtitleValue);
      // The titleText view gets the status string with a background made from the status color,
      // and valueText gets the item's title.
      TextViewBindingAdapter.setText(this.titleText, statusString);
      ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(statusColor));
      TextViewBindingAdapter.setText(this.valueText, itemTitle);
    }
  }

    @Override
    public final void setItem(@Nullable PreferenceItem item) {
        this.preferenceItem = item;
        synchronized(this) {
            // The lock keeps the flag update from being lost against a concurrent executeBindings
            // that clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
