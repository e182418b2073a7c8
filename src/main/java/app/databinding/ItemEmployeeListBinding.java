/*
 * Fills an employee row: the avatar from the square profile photo, the name and last name into
 * nameText, and company plus location into companyText. setEmployee, also reached through
 * setVariable with id 15, stores the employee, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * derives the values and pushes them to the views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.belteto.mobiliz.data.model.Employee;

import ui.image.BindingAdapters;
import app.util.parcel.ParcelAndBundleHelper;

public final class ItemEmployeeListBinding extends EmployeeItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Zero until the first setter or invalidateAll call, because the constructor does not
   * invalidate.
   */
  public long mDirtyFlags;

  static {
    // Registers the imageViewDelimeter view at slot 4; the other views are passed to the
    // constructor.
    sViewsWithIds.put(net.belteto.mobiliz.R.id.imageViewDelimeter, 4);
  }

  public ItemEmployeeListBinding(View root, ImageView avatar, TextView nameText,
      TextView companyText, ConstraintLayout layout, DataBindingComponent bindingComponent) {
    super(root, avatar, nameText, companyText, layout, bindingComponent);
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
    // Any id other than 15 returns false and stores nothing.
    if (15 == variableId) {
      setEmployee((Employee) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEmployee(@Nullable Employee employee) {
    this.employee = employee;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String employeeNameLastName = null;
    Employee employee = this.employee;
    String employeeLocation = null;
    String employeeProfilePhotoSquare = null;
    String employeeCompany = null;
    // Holds the companyText value: the company with a dash appended, joined to the location by
    // ParcelAndBundleHelper.concat.
    String appUtilParcelParcelAndBundleHelperConcatEmployeeCompanyEmployeeLocation = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null employee all four reads stay null: the avatar loader receives null, and Java
        // string concatenation turns the null company into "null-" before concat runs.
        if (employee != null) {
          // read employee.nameLastName
          employeeNameLastName = employee.getNameLastName();
          // read employee.location
          employeeLocation = employee.getLocation();
          // read employee.company
          employeeCompany = employee.getCompany();
          // read employee.profilePhoto_Square
          employeeProfilePhotoSquare = employee.getProfilePhoto_Square();
        }

        // read (employee.company) + ("-")
        employeeCompany = (employeeCompany) + ("-");

        // read ParcelAndBundleHelper.concat((employee.company) + ("-"), employee.location)
        appUtilParcelParcelAndBundleHelperConcatEmployeeCompanyEmployeeLocation = ParcelAndBundleHelper.concat(employeeCompany, employeeLocation);
    }
    // Example: company "Sales" and location "Oslo" give "Sales-" and then concat("Sales-", "Oslo")
    // for companyText, while the name goes to nameText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.loadEmployeeImage(this.avatar, employeeProfilePhotoSquare);
      TextViewBindingAdapter.setText(this.nameText, employeeNameLastName);
      TextViewBindingAdapter.setText(this.companyText, appUtilParcelParcelAndBundleHelperConcatEmployeeCompanyEmployeeLocation);
    }
  }
}
