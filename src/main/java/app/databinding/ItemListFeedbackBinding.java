/*
 * Binds one Item to a feedback list card. The card colour follows the item's status id, and each
 * date label and text shows only when the matching date-time is present. The id, category, status
 * and unit fill the remaining text views. setItem stores the item in mItem, sets bit 0x1 and
 * requests a rebind. executeBindings takes the flags, derives every display value from the item,
 * adds status-branch bits 0x4 to 0x20 that exist only within that pass, then writes all the views.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.internal.Intrinsics;
import net.belteto.mobiliz.data.model.Item;
import ui.image.BindingAdapters;

public final class ItemListFeedbackBinding extends ItemDetailBindingBase  {

    /**
     * Slot 10 is the only entry; the views this class uses come straight into the constructor
     * instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feedback_item_text, 10);
    }

    public ItemListFeedbackBinding(DataBindingComponent bindingComponent, View root, CardView card, TextView categoryText, TextView completedLabel, TextView completeDateText, TextView createdLabel, TextView createdDateText, TextView idText, TextView statusText, TextView unitText) {
        super(bindingComponent, root
              ,card, categoryText, completedLabel, completeDateText, createdLabel, createdDateText, idText, statusText, unitText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag inside the 0x3 mask, so the next pass writes every view
                // even when no item is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the same id that setItem reports to notifyPropertyChanged. Any other id returns
        // false.
        if (18 == variableId) {
            setItem((net.belteto.mobiliz.data.model.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable net.belteto.mobiliz.data.model.Item Item) {
        // mItem is not registered as an observed field. Changes made inside the Item are not shown
        // until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setItem during the pass sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Item item = mItem;
        String itemIdString = null;
        String itemCategoryName = null;
        String itemCompleteDate = null;
        String itemCreatedDate = null;
        String itemStatusName = null;
        String unitLabel = null;
        boolean hasCreatedDateTime = false;
        boolean hasCompletedDateTime = false;
        boolean isStatusThree = false;
        int statusId = 0;
        int statusColor = 0;

        // Both the item bit and the null bit lead here. With a null item, every string stays null,
        // both visibility booleans are false and statusId is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer itemId = null;
            String itemCreatedDateTime = null;
            String itemCompletedDateTime = null;
            Integer itemStatusId = null;
            String itemUnitName = null;
            if (item != null) {
                    itemId = item.getId();
                    itemCreatedDateTime = item.getCreatedDateTime();
                    itemCompletedDateTime = item.getCompletedDateTime();
                    itemStatusId = item.getStatusId();
                    itemCreatedDate = item.getCreatedDate();
                    itemUnitName = item.getUnitName();
                    itemStatusName = item.getStatusName();
                    itemCategoryName = item.getCategoryName();
                    itemCompleteDate = item.getCompleteDate();
            }

                // A null id leaves the id text null instead of converting it.
                if (itemId != null) {
                    itemIdString = itemId.toString();
                }
                hasCreatedDateTime = itemCreatedDateTime != null;
                hasCompletedDateTime = itemCompletedDateTime != null;
                // safeUnbox turns a null status id into 0, so a missing status takes the default
                // colour branch below.
                statusId = ViewDataBinding.safeUnbox(itemStatusId);
                // read ("| ") + (item.getUnitName())
                unitLabel = Intrinsics.stringPlus("| ", itemUnitName);
                // Status 3 sets bit 0x8 and any other status sets 0x4. Only 0x4 leads to the
                // colour lookup below. For example, status 2 sets 0x4, then 0x20, and picks accent
                // blue; status 5 sets 0x4, then 0x10, and picks the default colour.
                isStatusThree = statusId == 3;
                if (isStatusThree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

        // Reached only when the status is not 3. For status 3, statusColor stays 0 and is not
        // used.
        if ((dirtyFlags & 0x4L) != 0) {
                boolean isStatusTwo = statusId == 2;
                if (isStatusTwo) {
                        // Bits 0x10 and 0x20 record which branch was taken but are not tested
                        // later in this method.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                statusColor = ViewDataBinding.getColorFromResource(this.card, isStatusTwo ? R.color.accent_blue : R.color.status_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Status 3 uses the approved colour and ignores statusColor. So status 3 gives the
            // approved colour, 2 gives accent blue, and 0 or a null status gives the default
            // colour.
            int cardColor = isStatusThree ? ViewDataBinding.getColorFromResource(this.card, R.color.status_approved) : statusColor;
            this.card.setCardBackgroundColor(cardColor);
            TextViewBindingAdapter.setText(this.categoryText, itemCategoryName);
            // Each date's label and value share one visibility, so a missing date-time hides both.
            // Visibility is decided by the date-time getters, while the texts come from the date
            // getters.
            BindingAdapters.applyVisibility(this.completedLabel, hasCompletedDateTime);
            TextViewBindingAdapter.setText(this.completeDateText, itemCompleteDate);
            BindingAdapters.applyVisibility(this.completeDateText, hasCompletedDateTime);
            BindingAdapters.applyVisibility(this.createdLabel, hasCreatedDateTime);
            TextViewBindingAdapter.setText(this.createdDateText, itemCreatedDate);
            BindingAdapters.applyVisibility(this.createdDateText, hasCreatedDateTime);
            TextViewBindingAdapter.setText(this.idText, itemIdString);
            TextViewBindingAdapter.setText(this.statusText, itemStatusName);
            TextViewBindingAdapter.setText(this.unitText, unitLabel);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(item.statusId) == 3 is false
        flag 3 (0x8L): safeUnbox(item.statusId) == 3 is true
        flag 4 (0x10L): safeUnbox(item.statusId) == 2 is false
        flag 5 (0x20L): safeUnbox(item.statusId) == 2 is true
    flag mapping end*/
}
