/*
 * Holds the id and name a discount detail screen gets as navigation arguments, and a LiveData
 * whose states carry either a list item or a discount code string. readArguments first resets each
 * field to its default, 0 and null, then overwrites it only when the Bundle has the matching key,
 * so a Bundle with just the name yields id 0.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.discountdetail.nav.CorporateDiscountDetailFragmentArgs
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem

class CorporateDiscountDetailViewModel(val appDataManager: app.network.RemoteRepository, val firebaseAnalyticsManager: analytics.FirebaseAnalyticsManager, val appPrefs: app.session.SessionStore) : app.base2.BaseViewModel(null) {
    var corporateDiscountId : Int? = 0
    var corporateDiscountName : String? = null
    val state = MutableLiveData<CorporateDiscountDetailState>()

    sealed class CorporateDiscountDetailState {
        data class OnGetCorporateDiscountList(val response: CorporateDiscountListResponseItem): CorporateDiscountDetailState()
        data class OnGetCorporateDiscountCode(val discountCode: String): CorporateDiscountDetailState()
    }

    override fun readArguments(arguments: Bundle)
    {
        arguments.classLoader = CorporateDiscountDetailFragmentArgs::class.java.classLoader

        // Reset before the key check so that a missing key never keeps an id from an earlier call.
        corporateDiscountId = 0
        if(arguments.containsKey("corporateDiscountId"))
            corporateDiscountId = arguments.getInt("corporateDiscountId")

        corporateDiscountName = null
        if(arguments.containsKey("corporateDiscountName"))
            corporateDiscountName = arguments.getString("corporateDiscountName")
    }
}
