/*
 * View model for one DaldaZo list: readArguments takes typeId from the navigation Bundle, and
 * DaldaZoLambda later reads typeId, appDataManager and daldaZoLiveData to build the paging source
 * that fills that live data.
 */
package daldazo

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.daldazo.DaldaZoByTypeResponse
import app.session.SessionStore
import app.network.RemoteRepository
import app.base2.BaseViewModel

class DaldaZoViewModel(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) : BaseViewModel(null) {

    /**
     * Receives the first page's response from DaldaZoPagingSource.
     */
    val daldaZoLiveData = MutableLiveData<DaldaZoByTypeResponse>()

    override fun readArguments(bundle: Bundle) {
        // A missing key yields 0, matching typeId's default.
        typeId = bundle.getInt("typeId")
    }

    var typeId: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var loaded = false
        get() = field
        set(value) {
            field = value
        }
}
