/*
 * Picks one of three view models by kind and builds a new one on each get(), drawing one value
 * from each provider.
 */
package nav

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListViewModel
import net.belteto.mobiliz.ui.home.fragment.survey.SurveyViewModel

/**
 * Kind 0 builds the survey list model, 2 the employee directory, any other the approval detail.
 */
class NavFactory(
    private val kind: Int,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>
) : Factory<Any> {

    /**
     * Any kind other than 0 and 2, such as 1 or 5, falls to the approval detail model.
     */
    override fun get(): Any = when (kind) {
        // All three models take repository, analytics, then session, which is not the
        // constructor's order; the casts fail with ClassCastException if a provider yields another
        // type.
        0 -> SurveyViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        2 -> EmployeeListViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
        else -> ConfirmDetailViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
    }
}
