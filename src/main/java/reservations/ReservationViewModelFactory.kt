package reservations

import app.network.ApiService
import app.network.RemoteRepository
import app.reservation2.ReservationViewModel
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationViewModel

/**
 * Kind 0 builds the reservation list model, which takes the API itself; any other kind the notification list.
 */
class ReservationViewModelFactory(
    private val repository: Provider<*>,
    private val kind: Int
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> ReservationViewModel(repository.get() as ApiService)
        else -> NotificationViewModel(repository.get() as RemoteRepository)
    }
}
