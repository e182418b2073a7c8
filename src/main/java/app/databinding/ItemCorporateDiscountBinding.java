/*
 * Fills a corporate discount row from a CorporateDiscountListResponseItem. The image path, person
 * names, end date, discount type and title go to the row's views. The end date and discount type
 * views also get applyVisibility with whether their text is non-null. setItem sets bit 1 and
 * invalidateAll bit 2, and executeBindings treats both alike through mask 3.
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

import ui.image.BindingAdapters;
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem;

public final class ItemCorporateDiscountBinding extends CorporateDiscountItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 and 7 hold views found by ID that take no bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content_layout, 6);
        sViewsWithIds.put(R.id.start_icon, 7);
    }

    public long mDirtyFlags;

    public ItemCorporateDiscountBinding(DataBindingComponent bindingComponent, View root, ImageView image,
                                        TextView personName, TextView endDate, TextView discountType, TextView title) {
        super(bindingComponent, root, image, personName, endDate, discountType, title);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing before reading means a setItem that lands mid-bind sets bit 1 again and is
            // bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CorporateDiscountListResponseItem item = mItem;
        boolean itemCorporateDiscountTypeNotNull = false;
        String itemImageFilePath = null;
        String itemPersonNames = null;
        String itemCorporateDiscountType = null;
        String itemTitle = null;
        String itemEndDate = null;
        boolean itemEndDateNotNull = false;

        if ((dirtyFlags & 3) != 0) {

            // A null item leaves every string null, so both visibility flags are false.
            if (item != null) {
                // read item.corporateDiscountType
                itemCorporateDiscountType = item.getCorporateDiscountType();
                // read item.personNames
                itemPersonNames = item.getPersonNames();
                // read item.title
                itemTitle = item.getTitle();
                // read item.endDate
                itemEndDate = item.getEndDate();
                // read item.imageFilePath
                itemImageFilePath = item.getImageFilePath();
            }


            // read item.corporateDiscountType != null
            itemCorporateDiscountTypeNotNull = itemCorporateDiscountType != null;
            // read item.endDate != null
            itemEndDateNotNull = itemEndDate != null;
        }
        // Example: an item whose endDate is null but whose discount type is set passes false for
        // the endDate view and true for the discountType view.
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.loadImageUrl(this.image, itemImageFilePath);
            TextViewBindingAdapter.setText(this.personName, itemPersonNames);
            TextViewBindingAdapter.setText(this.endDate, itemEndDate);
            // Visibility follows the null checks only, so the text set just above is kept even
            // when false is passed.
            BindingAdapters.applyVisibility(this.endDate, itemEndDateNotNull);
            BindingAdapters.applyVisibility(this.discountType, itemCorporateDiscountTypeNotNull);
            TextViewBindingAdapter.setText(this.discountType, itemCorporateDiscountType);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the item variable ID; any other returns false.
        if (10 == variableId) {
            setItem((CorporateDiscountListResponseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable CorporateDiscountListResponseItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the item show only after another setItem or
        // invalidateAll.
        return false;
    }
}
