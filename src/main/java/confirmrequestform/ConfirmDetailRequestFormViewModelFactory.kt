/*
 * Builds the approval request form model from the repository and session store its two providers
 * yield.
 */
package confirmrequestform

import app.dialog.ConfirmDetailRequestFormViewModel
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the approval request form model.
 */
class ConfirmDetailRequestFormViewModelFactory(
    private val repository: Provider<*>,
    private val session: Provider<*>
) : Factory<Any> {

    /**
     * A new model on every get; each provider is read once per call.
     */
    override fun get(): Any = ConfirmDetailRequestFormViewModel(repository.get() as RemoteRepository, session.get() as SessionStore)
}
