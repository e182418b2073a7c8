/*
 * Picks one of three view models by a kind fixed at construction; all take the same repository,
 * analytics manager and session store, read from their providers on each get.
 */
package confirm

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.confirm.ConfirmViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel

/**
 * Kind 1 builds the approvals list model, 2 the corporate discount list, any other the survey result.
 */
class ConfirmViewModelFactory(
    private val kind: Int,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>
) : Factory<Any> {

    /**
     * Kind 0, 3 or any value other than 1 and 2 lands in the survey result branch.
     */
    override fun get(): Any = when (kind) {
        // The constructor takes its providers as repository, session, analytics, but these models
        // take repository, analytics, session; keep each cast matched to its provider.
        1 -> ConfirmViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        2 -> CorporateDiscountListViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        else -> SurveyResultViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
    }
}
