/*
 * Turns the argument bundle of the success screen into its single insurance preference object,
 * throwing IllegalArgumentException when the key is missing or holds null.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import app.util.parcel.ParcelAndBundleHelper

data class SuccessPostPrefFragmentArgs(

    val insuranceResponse: GetInsurancePreference
    ) : androidx.navigation.NavArgs {

@Suppress("UNCHECKED_CAST","DEPRECATION") //For java.io.Serializable.
companion object ArgsDeserializer {

    @JvmStatic
    fun fromBundle(bundle: Bundle) : SuccessPostPrefFragmentArgs {
        if (!ParcelAndBundleHelper.containsKeyFor(bundle, "bundle", SuccessPostPrefFragmentArgs::class.java, "insuranceResponse")) {
            throw IllegalArgumentException("Required argument \"insuranceResponse\" is missing and does not have an android:defaultValue")
        }
        // The check looks at the class alone, so it gives the same result for every bundle; the
        // value is then cast from the bundle's deprecated untyped getter, which is what the
        // suppression covers.
        val insuranceResponseValue = if (Parcelable::class.java.isAssignableFrom(GetInsurancePreference::class.java) || Serializable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            bundle["insuranceResponse"] as GetInsurancePreference?
        } else {
            throw UnsupportedOperationException(GetInsurancePreference::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (insuranceResponseValue == null) {
            throw IllegalArgumentException("Argument \"insuranceResponse\" is marked as non-null but was passed a null value.")
        }
        // The null check above makes the non-null assertion here always succeed.
        return SuccessPostPrefFragmentArgs(insuranceResponseValue!!)
    }
}


    override fun toString(): String {
        return "SuccessPostPrefFragmentArgs(insuranceResponse=$insuranceResponse)"
    }
}
