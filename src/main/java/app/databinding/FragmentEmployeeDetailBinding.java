/*
 * Fills an employee detail screen from an Employee. setEmployee stores the model and marks bit
 * 0x1, and invalidateAll marks 0x2. On either bit, executeBindings reads the model's fields and
 * pushes them to the avatar image and four TextViews. These methods share dirtyFlags under the
 * instance lock. The constructor does not invalidate, so nothing is drawn until setEmployee or
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.R;
import net.belteto.mobiliz.data.model.Employee;
import ui.image.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentEmployeeDetailBinding extends EmployeeDetailBinding {

    /**
     * Maps the app bar, profile image, shimmer container and avatar image ids to slots 6 to 9.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.app_bar, 6);
        idIndexMap.put(R.id.profile_image, 7);
        idIndexMap.put(R.id.shimmer_container, 8);
        idIndexMap.put(R.id.avatar_image, 9);
    }


    /**
     * Has no initializer, so it starts at 0, and hasPendingBindings is false until a setter or
     * invalidateAll sets a bit.
     */
    public long dirtyFlags;



    @Override
    public void setEmployee(@Nullable Employee Employee) {
        this.employee = Employee;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 15 is the same property id that setVariable accepts for the employee.
        notifyPropertyChanged(15);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses a single Employee.
        Employee model = employee;
        String profilePhoto = null;
        String company = null;
        String title = null;
        String location = null;
        String fullName = null;
        // 0x3 covers both setEmployee (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String surname = null;
            // A null model leaves every value null, so the views are given null text and a null
            // photo.
            if (model != null) {
                location = model.getLocation();
                profilePhoto = model.getProfilePhoto();
                company = model.getCompany();
                title = model.getTitle();
                surname = model.getSurname();
                name = model.getName();
            }
            // Joins name and surname with one space, so "Maria" and "Lopez" give "Maria Lopez". A
            // null model gives null.
            fullName = model != null ? Intrinsics.stringPlus(name + " ", surname) : null;
        }
        // The image adapter and all text setters run on every dirty pass, so a changed employee
        // refreshes all five views together.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadEmployeeImage(this.avatarImage, profilePhoto);
            TextViewBindingAdapter.setText(this.companyText, company);
            TextViewBindingAdapter.setText(this.roleText, title);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. A value that is not an Employee throws ClassCastException, and
        // any other id returns false.
        if (15 == variableId) {
            setEmployee((Employee) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentEmployeeDetailBinding(DataBindingComponent bindingComponent, View root,
                                         RecyclerView expRecycler, ImageView avatarImage, TextView companyText,
                                         TextView roleText, TextView locationText, TextView fullNameText) {
        super(bindingComponent, root, expRecycler, avatarImage, companyText, roleText, locationText, fullNameText);

    }
}
