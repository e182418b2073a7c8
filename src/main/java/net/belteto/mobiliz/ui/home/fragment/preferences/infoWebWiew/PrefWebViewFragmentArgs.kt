/*
 * Turns the argument bundle of the web-view screen into a title, a markup string and an insurance
 * preference object. fromBundle checks each key in turn and throws IllegalArgumentException on the
 * first one missing, so a caller must supply all three keys even when the title or markup value is
 * null.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import app.util.parcel.ParcelAndBundleHelper

data class PrefWebViewFragmentArgs(
    val title : String?,
    val url : String?,
    val insuranceResponse: GetInsurancePreference
    ) : androidx.navigation.NavArgs {

companion object ArgsDeserializer {
    @JvmStatic
    fun fromBundle(bundle: Bundle) : PrefWebViewFragmentArgs {
        // The title is read from the key "tittle", so the sender must use that exact spelling; its
        // presence is checked through ParcelAndBundleHelper rather than bundle.containsKey.
        if(!ParcelAndBundleHelper.containsKeyFor(bundle, "bundle", PrefWebViewFragmentArgs::class.java, "tittle"))
        {
            throw java.lang.IllegalArgumentException("Required argument \"tittle\" is missing and does not have an android:defaultValue")
        }
        val title = bundle.getString("tittle")
        if (!bundle.containsKey("url")) {
            throw java.lang.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
        }
        val url = bundle.getString("url")
        if (!bundle.containsKey("insuranceResponse")) {
            throw IllegalArgumentException("Required argument \"insuranceResponse\" is missing and does not have an android:defaultValue")
        }
        // This test looks only at the class, not the bundle, so it either passes for every bundle
        // or throws for every bundle; a present key holding null is rejected just below.
        val insuranceResponseValue = if (Parcelable::class.java.isAssignableFrom(GetInsurancePreference::class.java) || Serializable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            bundle["insuranceResponse"] as GetInsurancePreference?
        } else {
            throw UnsupportedOperationException(GetInsurancePreference::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (insuranceResponseValue == null) {
            throw IllegalArgumentException("Argument \"insuranceResponse\" is marked as non-null but was passed a null value.")
        }

        // The null check above makes the non-null assertion here always succeed.
        return PrefWebViewFragmentArgs(title,url,insuranceResponseValue!!)

    }
}


    override fun toString(): String {
        return "PrefWebViewFragmentArgs(tittle=$title, url=$url, insuranceResponse=$insuranceResponse)"
    }
}
