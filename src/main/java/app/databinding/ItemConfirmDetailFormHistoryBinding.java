/*
 * Renders one confirmation-form history row from a ConfirmFormHistory: dates, user, reason and a
 * status line whose icon, tint and text colour depend on the status id. setConfirmFormHistory
 * marks bit 1 and invalidateAll marks bit 2. executeBindings copies the fields when either bit is
 * set, ORs in internal bits that choose which status lookups to run, and then writes every view.
 * Status "0" gets a timer icon and pending colours, "4" gets a close icon and inactive colours,
 * and any other id, including null, gets a check icon and approved colours.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.ConfirmFormHistory;
import ui.image.BindingAdapters;

public final class ItemConfirmDetailFormHistoryBinding extends ConfirmFormBinding {
    /**
     * Slots 8 to 11 hold views that carry ids but no bound values; slots 0 to 7 are the bound
     * views that the private constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView statusImage;
    /**
     * The constructor's invalidateAll replaces this -1 with 2, so the first executeBindings runs
     * the full mask-3 path even before any history is set, reading only nulls.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.form_history_view_1, 8);
        sViewsWithIds.put(R.id.form_history_view_2, 9);
        sViewsWithIds.put(R.id.form_history_text, 10);
        sViewsWithIds.put(R.id.form_history_layout, 11);
    }

    public ItemConfirmDetailFormHistoryBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the row's view tree and fills a 12-entry array, with tagged views at
        // their binding indices and the ids from sViewsWithIds at slots 8 to 11.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private ItemConfirmDetailFormHistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array positions must follow the base constructor's parameter order: 5 icon, 2 request
        // date, 6 reason, 3 status description, 4 response date, 1 user.
        super(dataBindingComponent, view, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Clearing these tags removes the binding markers that mapBindings used to find each view.
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.statusImage = (ImageView) bindings[7];
        this.statusImage.setTag((Object) null);
        this.requestDateView.setTag((Object) null);
        this.responseReasonView.setTag((Object) null);
        this.statusDescriptionView.setTag((Object) null);
        this.responseDateView.setTag((Object) null);
        this.userView.setTag((Object) null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setConfirmFormHistory(@Nullable ConfirmFormHistory confirmFormHistory) {
        this.mConfirmFormHistory = confirmFormHistory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        ImageView imageView;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on a single history even if
        // the field is reassigned meanwhile.
        ConfirmFormHistory confirmFormHistory = this.mConfirmFormHistory;
        String statusDescription = null;
        String requestDate = null;
        String responseReason = null;
        String responseDate = null;
        String user = null;
        boolean reasonVisible = false;
        boolean dateVisible;
        boolean statusZero;
        int statusTextColor = 0;
        Drawable statusDrawable = null;
        Drawable finalDrawable = null;
        int statusTintColor = 0;
        String statusId = null;
        if ((dirtyFlags & 3) != 0) {
            boolean isStatusZero;
            if (confirmFormHistory != null) {
                user = confirmFormHistory.getUser();
                responseReason = confirmFormHistory.getResponseReason();
                responseDate = confirmFormHistory.getResponseDate();
                requestDate = confirmFormHistory.getRequestDate();
                statusId = confirmFormHistory.getStatusId();
                statusDescription = confirmFormHistory.getStatusDescription();
            }
            // Only an empty string hides the reason, its icon or the response date; a null value
            // is not compared, so it counts as non-empty and leaves them visible.
            boolean reasonEmpty = responseReason != null ? responseReason.equals("") : false;
            boolean dateEmpty = responseDate != null ? responseDate.equals("") : false;
            if (statusId != null) {
                isStatusZero = statusId.equals("0");
            } else {
                isStatusZero = false;
            }
            // Status "0" needs only the final overrides, any other status the "4" lookups below
            if ((dirtyFlags & 3) != 0) {
                if (isStatusZero) {
                    // 648 sets bits 8, 128 and 512, none of which fall in the 324 mask. 324 sets
                    // bits 4, 64 and 256, and each of those selects one lookup below: 4 the
                    // drawable, 64 the tint, 256 the text colour.
                    dirtyFlags |= 648;
                } else {
                    dirtyFlags |= 324;
                }
            }
            reasonVisible = !reasonEmpty;
            dateVisible = !dateEmpty;
            statusZero = isStatusZero;
        } else {
            statusId = null;
            statusDescription = null;
            requestDate = null;
            responseReason = null;
            responseDate = null;
            user = null;
            dateVisible = false;
            statusZero = false;
        }
        if ((dirtyFlags & 324) != 0) {
            boolean isStatusFour = false;
            if (statusId != null) {
                // A null id is treated as not "4", so it falls into the approved, check-circle
                // branch.
                isStatusFour = statusId.equals("4");
            }
            if ((dirtyFlags & 256) != 0) {
                if (isStatusFour) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 4) != 0) {
                if (isStatusFour) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 64) != 0) {
                if (isStatusFour) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 256) != 0) {
                // Status "4" uses colour R.color.status_inactive; any other non-zero status uses 2131099785.
                statusTextColor = isStatusFour ? getColorFromResource(this.statusDescriptionView, R.color.status_inactive) : getColorFromResource(this.statusDescriptionView, R.color.status_approved);
            }
            if ((dirtyFlags & 4) != 0) {
                // Status "4" shows ic_close; any other status that reaches this point shows
                // ic_check_circle.
                statusDrawable = isStatusFour ? AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.ic_close) : AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.ic_check_circle);
            }
            if ((dirtyFlags & 64) != 0) {
                statusTintColor = isStatusFour ? getColorFromResource(this.statusImage, R.color.status_inactive) : getColorFromResource(this.statusImage, R.color.status_approved);
            }
        }
        // These copies let the status-"0" overrides below replace the lookup results. For status
        // "0" the lookups never ran, so the drawable starts as null and the colours as 0 before
        // being overwritten.
        boolean responseDateVisible = dateVisible;
        int tintColor = statusTintColor;
        int textColor = statusTextColor;
        Drawable drawable = statusDrawable;
        if ((dirtyFlags & 3) != 0) {
            if (statusZero) {
                drawable = AppCompatResources.getDrawable(this.statusImage.getContext(), R.drawable.ic_timer);
            }
            if (statusZero) {
                tintColor = getColorFromResource(this.statusImage, R.color.status_pending);
            }
            if (statusZero) {
                textColor = getColorFromResource(this.statusDescriptionView, R.color.status_pending);
            }
            finalDrawable = drawable;
        }
        // Every view is written together whenever the history or a full invalidation is dirty;
        // individual fields have no dirty tracking of their own.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.applyVisibility(this.iconView, reasonVisible);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, finalDrawable);
            TextViewBindingAdapter.setText(this.requestDateView, requestDate);
            BindingAdapters.applyVisibility(this.responseReasonView, reasonVisible);
            TextViewBindingAdapter.setText(this.responseReasonView, responseReason);
            this.statusDescriptionView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.statusDescriptionView, statusDescription);
            BindingAdapters.applyVisibility(this.responseDateView, responseDateVisible);
            TextViewBindingAdapter.setText(this.responseDateView, responseDate);
            TextViewBindingAdapter.setText(this.userView, user);
            // setImageTintList exists only from API 21, so on older builds the tint colour is
            // computed but never applied.
            if (getBuildSdkInt() >= 21) {
                imageView = this.statusImage;
                imageView.setImageTintList(Converters.convertColorToColorStateList(tintColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
            setConfirmFormHistory((ConfirmFormHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
