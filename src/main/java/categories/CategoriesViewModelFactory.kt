/*
 * Picks one of two categories view models by a kind number fixed at construction, building it over
 * the repository the provider yields.
 */
package categories

import app.network.RemoteRepository
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesViewModel

/**
 * Kind 1 builds the corporate discount categories, any other the reservation categories.
 */
class CategoriesViewModelFactory(
    private val repository: Provider<*>,
    private val kind: Int
) : Factory<Any> {

    /**
     * Each get asks the provider again and makes a new model; kinds 0, 2 or negative all fall to
     * the reservation branch.
     */
    override fun get(): Any = when (kind) {
        1 -> CorporateDiscountCategoriesListViewModel(repository.get() as RemoteRepository)
        else -> ReservationCategoriesViewModel(repository.get() as RemoteRepository)
    }
}
