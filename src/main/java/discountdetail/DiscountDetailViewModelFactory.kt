/*
 * Chooses between two view models by kind, each over the repository, analytics manager and session
 * store read fresh from the providers on every get.
 */
package discountdetail

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel

/**
 * Kind 0 builds the corporate discount detail, any other the insurance preference choice.
 */
class DiscountDetailViewModelFactory(
    private val kind: Int,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>
) : Factory<Any> {

    /**
     * Only 0 picks the detail model; 1, 2 or negative kinds all build the preference choice.
     */
    override fun get(): Any = when (kind) {
        0 -> CorporateDiscountDetailViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        else -> PreferenceChoiceViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
    }
}
