/*
 * Chooses a view model by a kind fixed at construction; each is built with the repository,
 * analytics manager and session store its providers yield on every get.
 */
package detaillist

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartViewModel

/**
 * Kind 1 builds the corporate discount detail list, 0 the survey start, any other the danger report.
 */
class DetailListViewModelFactory(
    private val kind: Int,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>
) : Factory<Any> {

    /**
     * Only 1 and 0 are tested; 2, -1 and any other value build the danger report model.
     */
    override fun get(): Any = when (kind) {
        // The constructor takes providers as repository, session, analytics, but the models take
        // repository, analytics, session; the casts follow the model order.
        1 -> CorporateDiscountDetailListViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        0 -> SurveyStartViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        else -> DangerFeedbackViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
    }
}
