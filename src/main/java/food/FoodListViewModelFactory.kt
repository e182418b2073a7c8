/*
 * Builds one of three view models by an optional kind; each gets the repository, analytics manager
 * and session store read from providers on every get.
 */
package food

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.food.FoodListViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel

/**
 * Built without a kind it gives the food menu model; kind 1 the reservation detail model, any
 * other kind the user's reservations.
 */
class FoodListViewModelFactory private constructor(
    private val kind: Int?,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>,
) : Factory<Any> {

    /**
     * This constructor takes repository, analytics, session in that order, unlike the kind
     * constructor.
     */
    constructor(repository: Provider<*>, analytics: Provider<*>, session: Provider<*>) :
        this(null, repository, session, analytics)

    /**
     * The cast to Int? makes this call the private constructor; with a plain Int it would resolve
     * to this same constructor.
     */
    constructor(kind: Int, repository: Provider<*>, session: Provider<*>, analytics: Provider<*>) :
        this(kind as Int?, repository, session, analytics)

    /**
     * All three providers are read before the branch, whatever the kind; null builds the food
     * model, 1 the details, and 0, 2 or any other value the reservation list.
     */
    override fun get(): Any {
        val repository = repository.get() as RemoteRepository
        val analytics = analytics.get() as FirebaseAnalyticsManager
        val session = session.get() as SessionStore
        return when (kind) {
            null -> FoodListViewModel(repository, analytics, session)
            1 -> ReservationDetailsViewModel(repository, analytics, session)
            else -> MyReservationsViewModel(repository, analytics, session)
        }
    }
}
