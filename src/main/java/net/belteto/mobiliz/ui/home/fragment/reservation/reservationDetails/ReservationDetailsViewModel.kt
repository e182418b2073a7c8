/*
 * Holds the reservation details screen's state. loadArguments fills the id and title from the
 * navigation bundle, and the fragment uses that id with dataManager to fetch an Item into
 * reservation. state and selectedSlot are LiveData the fragment observes to render the details, a
 * reservation result and the chosen slot.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.data.model.reservation.Slot
import app.session.SessionStore
import app.network.RemoteRepository
import app.base2.BaseViewModel

class ReservationDetailsViewModel(
    val dataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val pref: SessionStore
) : BaseViewModel(null) {

    var reservationId: String? = null
    var reservationTitle: String? = null
    val state = MutableLiveData<State>()
    val selectedSlot = MutableLiveData<Slot?>()
    var reservation: Item? = null

    sealed class State {
        data class OnReservationDetailsSuccess(
            val data: Item
        ) : State()

        data class OnReservationSuccess(
            val message: String?
        ) : State()
    }

    /**
     * Parses the bundle twice, once per field.
     */
    override fun loadArguments(bundle: Bundle) {
        reservationId = ReservationDetailsFragmentArgs.fromBundle(bundle).id
        reservationTitle = ReservationDetailsFragmentArgs.fromBundle(bundle).title
    }
}
