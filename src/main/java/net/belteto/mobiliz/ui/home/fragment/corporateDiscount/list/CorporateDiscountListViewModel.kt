/*
 * Keeps the company id and name that the discount list screen receives, and a LiveData whose only
 * state carries the whole list response. readArguments resets each field and copies it from the
 * Bundle only when its key is present, so no key means id 0 and name null.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.discountlist.nav.CorporateDiscountArgs
import net.belteto.mobiliz.data.model.CorporateListResponse

class CorporateDiscountListViewModel(val appDataManager: app.network.RemoteRepository, val firebaseAnalyticsManager: analytics.FirebaseAnalyticsManager, private val appPrefs: app.session.SessionStore) : app.base2.BaseViewModel(null) {
    var corporateDiscountId : Int? = 0
    var corporateDiscountName : String? = null
    val state = MutableLiveData<State>()

    sealed class State {
        data class OnGetCorporateDiscountList(val response: CorporateListResponse): State()
    }

    override fun readArguments(arguments: Bundle)
    {
        // Points the Bundle at the args class's loader before any key is read.
        arguments.classLoader = CorporateDiscountArgs::class.java.classLoader

        corporateDiscountId = 0
        if(arguments.containsKey("corporateDiscountId"))
            corporateDiscountId = arguments.getInt("corporateDiscountId")

        corporateDiscountName = null
        if(arguments.containsKey("corporateDiscountName"))
            corporateDiscountName = arguments.getString("corporateDiscountName")
    }
}
