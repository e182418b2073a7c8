/*
 * Dagger factory that builds one of three view models, chosen by kind. Kind 0 makes a
 * PreferencesInfoState, kind 1 a RepositoryViewModel, and any other kind a PrefWebViewViewModel.
 * The last two cast the providers' values to RemoteRepository and SessionStore.
 */
package app.ui.preferences

import app.di.DataModule
import dagger.internal.Factory
import app.network.RemoteRepository
import app.session.SessionStore
import app.viewmodel.RepositoryViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewViewModel

class PreferencesProviderFactory(
    val appDataManagerProvider: DataModule,
    val appPrefsProvider: DataModule,
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        when (this.kind) {
            0 -> {
                this.appDataManagerProvider.get()
                this.appPrefsProvider.get()
                // No bundle is passed here, so the url is set to an empty string directly.
                return PreferencesInfoState(null).apply { url = "" }
            }
            1 -> {
                return RepositoryViewModel(
                    this.appDataManagerProvider.get() as RemoteRepository,
                    this.appPrefsProvider.get() as SessionStore
                )
            }
            else -> {
                return PrefWebViewViewModel(
                    this.appDataManagerProvider.get() as RemoteRepository,
                    this.appPrefsProvider.get() as SessionStore
                )
            }
        }
    }
}
