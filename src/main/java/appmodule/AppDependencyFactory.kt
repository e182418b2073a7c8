package appmodule

import android.app.Application
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Built from the application alone it gives the session store; with the module it gives the
 * notification database.
 */
class AppDependencyFactory<T>(
    private val module: AppModule?,
    private val application: Provider<*>,
) : Factory<T> {

    constructor(application: Provider<*>) : this(null, application)

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val app = application.get() as Application
        return (module?.database(app) ?: SessionStore(app)) as T
    }
}
