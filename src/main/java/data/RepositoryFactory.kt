/*
 * Builds the remote repository from an API service, a Gson, the session store and the application,
 * each read from its provider.
 */
package data

import android.app.Application
import app.network.ApiService
import app.network.RemoteRepository
import app.session.SessionStore
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The repository every view model reaches the server through.
 */
class RepositoryFactory(
    private val api: Provider<*>,
    private val gson: Provider<*>,
    private val session: Provider<*>,
    private val application: Provider<*>,
) : Factory<Any> {
    /**
     * A new repository per get; a provider of the wrong type fails here with ClassCastException.
     */
    override fun get(): Any = RemoteRepository(
        api.get() as ApiService, gson.get() as Gson, session.get() as SessionStore, application.get() as Application
    )
}
