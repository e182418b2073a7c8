package appmodule

import app.net.interceptor.ResponseStatusInterceptor
import app.network.RemoteRepository
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.data.local.room.NotificationDatabase
import net.belteto.mobiliz.ui.home.fragment.confirm.request.ConfirmRequestViewModel
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListViewModel

/**
 * Kind 4 hands out source itself (the application); 1 the response status interceptor on the Gson
 * source provides; 2 the approval request model and 3 the sustainability categories model on the
 * repository; built with the module, the notification DAO of the database source provides.
 */
class InstanceFactory private constructor(
    @JvmField val source: Any,
    private val kind: Int,
    private val module: AppModule?,
) : Factory<Any> {

    constructor(source: Any, kind: Int) : this(source, kind, null)

    constructor(module: AppModule, database: Provider<*>) : this(database, 0, module)

    override fun get(): Any = when {
        module != null -> module.notificationDao((source as Provider<*>).get() as NotificationDatabase)
        kind == 1 -> ResponseStatusInterceptor((source as Provider<*>).get() as Gson)
        kind == 2 -> ConfirmRequestViewModel((source as Provider<*>).get() as RemoteRepository)
        kind == 3 -> SustainabilityCategoriesListViewModel((source as Provider<*>).get() as RemoteRepository)
        else -> source
    }
}
