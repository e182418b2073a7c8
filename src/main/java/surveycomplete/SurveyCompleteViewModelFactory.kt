package surveycomplete

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import daldazo.DaldaZoViewModel
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListViewModel2
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesViewModel

/**
 * Kind 0 builds the useful-links list, 1 the second corporate discount list, any other the preferences list.
 */
class SurveyCompleteViewModelFactory(
    private val kind: Int,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> DaldaZoViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        1 -> CorporateDiscountListViewModel2(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        else -> PreferencesViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
    }
}
