/*
 * Supplies either a FormViewModel or FirebaseAnalytics through one get(). The constructor used
 * fixes kind, and get() branches on it, so each call builds a new FormViewModel or fetches the
 * analytics instance.
 */
package app.injection

import androidx.lifecycle.MutableLiveData
import app.network.RemoteRepository
import appmodule.InstanceFactory as AppServiceProvider
import app.di.DataModule
import providers.ProvidersModule
import form.FormViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory as Provider
import net.belteto.mobiliz.App

// Kind 0 provides FirebaseAnalytics, any other kind provides a FormViewModel.
class ProviderFactory : Provider<Any> {

    val kind: Int

    val source: DataModule

    constructor(module: DataModule) {
        kind = 1
        source = module
    }

    override fun get(): Any {
        return when (kind) {
            // Needs source to be an AppServiceProvider whose own source is the App, or these casts
            // throw.
            0 -> FirebaseAnalytics.getInstance(((source as AppServiceProvider).source as App).baseContext)
            else -> {
                val appDataManager = source.get() as RemoteRepository
                FormViewModel(appDataManager).also {
                    MutableLiveData<Any>()
                    it.text = ""
                }
            }
        }
    }

    constructor(module: ProvidersModule, source: AppServiceProvider) {
        kind = 0
        this.source = source
    }
}
