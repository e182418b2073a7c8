package appmodule

import app.network.RemoteRepository
import app.notification.room.NotificationDao
import app.preferences.InsurancePreferenceViewModel
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.explicitconsent.ExplicitConsentViewModel

/**
 * Built with the module it gives the notification store over the DAO source provides; otherwise
 * kind 1 gives the explicit consent model and any other kind the insurance preference summary.
 */
class ProvidedValueFactory private constructor(
    private val source: Provider<*>,
    private val kind: Int,
    private val module: AppModule?,
) : Factory<Any> {

    constructor(module: AppModule, dao: Provider<*>) : this(dao, 0, module)

    constructor(repository: Provider<*>, kind: Int) : this(repository, kind, null)

    override fun get(): Any = when {
        module != null -> module.localDataSource(source.get() as NotificationDao)
        kind == 1 -> ExplicitConsentViewModel(source.get() as RemoteRepository)
        else -> InsurancePreferenceViewModel(source.get() as RemoteRepository)
    }
}
