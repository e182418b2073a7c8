/*
 * Fills the preference start screen from a single PreferencesDetailResponse: the title, the
 * description, the question count, a status message whose colour follows the active flag, and the
 * first company image. The public constructor gathers views with mapBindings into a ten-slot
 * array, and the private one casts them into fields. invalidateAll then schedules the first full
 * pass. Setting the detail marks bit 1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates every bound view when bit 1 or bit 2 is set.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

import net.belteto.mobiliz.data.model.Company;
import net.belteto.mobiliz.data.model.CompanyImages;
import net.belteto.mobiliz.data.model.PreferencesDetailResponse;
import net.belteto.mobiliz.data.model.Status;
import net.belteto.mobiliz.view.emptyview.EmptyView;
import ui.image.BindingAdapters;

public final class FragmentPreferenceStartBinding extends PreferenceStartBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView companyImage;

    /**
     * Non-zero from the start; the constructor's invalidateAll then replaces it with bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 come from these ids. Slots 0 to 5 hold the root layout and the five views
        // with expressions, cast in the private constructor.
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.second_image, 7);
        sViewsWithIds.put(R.id.first_image, 8);
        sViewsWithIds.put(R.id.preference_start_button, 9);
    }

    public FragmentPreferenceStartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 10 sizes the array to slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPreferenceStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[9], (EmptyView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        // Views without bindings; only their types are checked
        ImageView firstImage = (ImageView) bindings[8];
        ImageView secondImage = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.companyImage = (ImageView) bindings[5];
        this.companyImage.setTag(null);
        this.countText.setTag(null);
        this.descriptionText.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before a detail is set.
        invalidateAll();
    }


    @Override
    public void setPreferencesDetail(@Nullable PreferencesDetailResponse preferencesDetail) {
        this.preferencesDetail = preferencesDetail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferencesDetailResponse preferencesDetail = this.preferencesDetail;
        String tittle = null;
        int messageTextColor = 0;
        // Mask 3 combines bit 1, the detail, and bit 2, a full rebind.
        long taskFlags = dirtyFlags & 3;
        String companyImageUrl = null;
        String message = null;
        String description = null;
        String numberOfQuestion = null;
        boolean hasImage = false;
        Company company = null;
        CompanyImages companyImages = null;
        Boolean active = null;
        Status status = null;
        Integer questionCount = null;
        ArrayList<CompanyImages> images = null;
        if (taskFlags != 0) {
            if (preferencesDetail != null) {
                tittle = preferencesDetail.getTittle();
                description = preferencesDetail.getDescription();
                company = preferencesDetail.getCompany();
                status = preferencesDetail.getStatus();
                questionCount = preferencesDetail.getQuestionCount();
            }
            if (company != null) {
                images = company.getImages();
            }
            if (status != null) {
                active = status.getActive();
                message = status.getMessage();
            }
            numberOfQuestion = questionCount + " ";
            int imagesCount = images != null ? images.size() : 0;
            // safeUnbox turns a missing status or active value into false, so the message gets the
            // inactive colour.
            boolean activeFlag = ViewDataBinding.safeUnbox(active);
            // For example, a questionCount of 5 gives "5 " followed by the questions_suffix
            // string.
            numberOfQuestion = new StringBuilder(numberOfQuestion).append(this.countText.getResources().getString(R.string.questions_suffix)).toString();
            if (taskFlags != 0) {
                dirtyFlags |= (activeFlag) ? 8 : 4;
            }
            // Bit 32 is set only when the list holds at least one image, which keeps get(0) below
            // from running on an empty list.
            hasImage = imagesCount > 0;
            messageTextColor = ViewDataBinding.getColorFromResource(this.messageText, (activeFlag) ? R.color.brand_primary : R.color.status_inactive);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= (hasImage) ? 32 : 16;
            }
        }
        long imageFlags = dirtyFlags & 32;
        if (imageFlags != 0) {
            if (images != null) {
                // For example, with two images only the first one's URL is shown.
                companyImages = images.get(0);
            }
            if (companyImages != null) {
                companyImageUrl = companyImages.getUrl();
            }
        }
        long taskUrlFlags = dirtyFlags & 3;
        if (taskUrlFlags != 0) {
            String string = companyImageUrl;
            // Without images the URL becomes the empty string, not null, before it reaches
            // loadImageUrl.
            companyImageUrl = (hasImage) ? string : "";
        }

        // All these view updates share mask 3, so a pass without bit 1 or bit 2 leaves the views
        // as they are.
        if ((taskFlags) != 0) {
            BindingAdapters.loadImageUrl(this.companyImage, companyImageUrl);
            TextViewBindingAdapter.setText(this.countText, numberOfQuestion);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setTextColor(messageTextColor);
            TextViewBindingAdapter.setText(this.titleText, tittle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which still falls inside mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value) {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a PreferencesDetailResponse throws
        // ClassCastException.
        if (40 == variable) {
            setPreferencesDetail((PreferencesDetailResponse) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
