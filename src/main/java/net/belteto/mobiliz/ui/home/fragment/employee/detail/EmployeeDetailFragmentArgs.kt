/*
 * Holds the employee argument for the detail screen and rebuilds it from a Bundle. The Bundle is
 * rejected with an exception when the helper finds no employee entry, when Employee is neither
 * Parcelable nor Serializable, or when the stored value is null.
 */
package net.belteto.mobiliz.ui.home.fragment.employee.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.parcel.ParcelAndBundleHelper
import java.io.Serializable
import net.belteto.mobiliz.data.model.Employee

data class EmployeeDetailFragmentArgs(val employee: Employee) : NavArgs {

    companion object BundleFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmployeeDetailFragmentArgs {
            if(!ParcelAndBundleHelper.containsKeyFor(
                bundle,
                "bundle",
                EmployeeDetailFragmentArgs::class.java,
                "employee")) {
                throw IllegalArgumentException("Required argument \"employee\" is missing and does not have an android:defaultValue");
            } else if(!Parcelable::class.java.isAssignableFrom(Employee::class.java) && !Serializable::class.java.isAssignableFrom(
                    Employee::class.java)) {
                throw UnsupportedOperationException(Employee::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The bundle returns an untyped value, so a stored object that is not an Employee
                // fails this cast with ClassCastException.
                val employee = bundle.get("employee") as Employee?
                if (employee == null) {
                    throw IllegalArgumentException("Argument \"employee\" is marked as non-null but was passed a null value.")
                }
                return EmployeeDetailFragmentArgs(employee);
            }
        }
    }
}
