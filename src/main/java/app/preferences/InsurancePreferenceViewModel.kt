package app.preferences

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.data.GetInsurancePreference

/**
 * Holds the screen's flags and the loaded preference. Every field starts at its default on
 * creation.
 */
class InsurancePreferenceViewModel(appDataManager: RemoteRepository) : BaseViewModel(null)
{
    var isSelected = false
    var isFirstLoad = false
    var isRefreshing = false
    var selectedIndex = 0
    val insurancePreference = MutableLiveData<GetInsurancePreference>()
    var count = 0
    var text = ""
    var year = 2021
    var label = ""
    // The agreement boxes of the choice screen, set by Accept/Decline on the agreement text
    var firstChecked = false
    var secondChecked = false
    var step = 0
}
