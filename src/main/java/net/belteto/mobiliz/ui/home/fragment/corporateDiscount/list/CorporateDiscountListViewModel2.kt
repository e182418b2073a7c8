/*
 * Holds the arguments for a corporate discount list screen, plus a LiveData channel for its state.
 * restoreArguments fills corporateDiscountId and corporateDiscountName from the navigation Bundle.
 * The sealed state has a single case, which carries a CorporateListResponse.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseAnalyticsManager
import app.base2.BaseViewModel
import app.discountlist.nav.CorporateDiscountArgs
import app.network.RemoteRepository
import app.session.SessionStore
import net.belteto.mobiliz.data.model.CorporateListResponse

class CorporateDiscountListViewModel2(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore,
) : BaseViewModel(null) {

    sealed class CorporateDiscountListState {
        data class OnGetCorporateDiscountList(val response: CorporateListResponse) : CorporateDiscountListState()
    }

    val state = MutableLiveData<CorporateDiscountListState>()

    override fun restoreArguments(args: Bundle?) {
        args?.classLoader = CorporateDiscountArgs::class.java.classLoader
        // The containsKey checks make a missing key give 0 or null. With a null bundle the safe
        // call yields null rather than true, so the id is also 0 then.
        corporateDiscountId = if (args?.containsKey("corporateDiscountId") == true) args.getInt("corporateDiscountId") else 0
        corporateDiscountName = if (args?.containsKey("corporateDiscountName") == true) args.getString("corporateDiscountName") else null
    }

    var corporateDiscountId: Int? = 0
    var corporateDiscountName: String? = null
}
