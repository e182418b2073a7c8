/*
 * A Dagger factory that builds one of three view models from the same repository and session
 * providers. Each get call makes a new instance.
 */
package agreement

import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.agreement.AgreementActivityViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref.SuccessPostPrefViewModel
import net.belteto.mobiliz.ui.home.fragment.vcard.VCardViewModel

/**
 * Kind 1 builds the agreement model, 0 the preference success page, any other the business card.
 */
class AgreementViewModelFactory(
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val kind: Int
) : Factory<Any> {

    /**
     * Each branch reads both providers and casts their values; a provider yielding another type
     * throws ClassCastException. For example, kind 2 or -1 falls to the else branch.
     */
    override fun get(): Any = when (kind) {
        1 -> AgreementActivityViewModel(repository.get() as RemoteRepository, session.get() as SessionStore)
        0 -> SuccessPostPrefViewModel(repository.get() as RemoteRepository, session.get() as SessionStore)
        else -> VCardViewModel(repository.get() as RemoteRepository, session.get() as SessionStore)
    }
}
