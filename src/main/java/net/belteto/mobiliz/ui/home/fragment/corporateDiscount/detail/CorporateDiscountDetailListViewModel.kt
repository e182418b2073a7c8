/*
 * Keeps the company id and name that a detail list screen receives as navigation arguments, next
 * to a LiveData that carries one list item as state. readArguments overwrites both fields from the
 * Bundle each time it runs, so values from an earlier Bundle never carry over into a later one.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.discountdetail.nav.CorporateDiscountDetailFragmentArgs
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem

class CorporateDiscountDetailListViewModel(val appDataManager: app.network.RemoteRepository, val firebaseAnalyticsManager: analytics.FirebaseAnalyticsManager, val appPrefs: app.session.SessionStore) : app.base2.BaseViewModel(null) {
    var corporateDiscountId : Int? = 0
    var corporateDiscountName : String? = null
    val state = MutableLiveData<CorporateDiscountDetailListState>()

    sealed class CorporateDiscountDetailListState {
        data class OnGetCorporateDiscountListItem(val response: CorporateDiscountListResponseItem): CorporateDiscountDetailListState()
    }

    override fun readArguments(arguments: Bundle)
    {
        // Sets the Bundle's class loader to that of the generated args class before any key is
        // read.
        arguments.classLoader = CorporateDiscountDetailFragmentArgs::class.java.classLoader

        corporateDiscountId = 0
        if(arguments.containsKey("corporateDiscountId"))
            corporateDiscountId = arguments.getInt("corporateDiscountId")

        corporateDiscountName = null
        if(arguments.containsKey("corporateDiscountName"))
            corporateDiscountName = arguments.getString("corporateDiscountName")
    }
}
