package di

import app.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The injector factory the application hands out for the Agreement screen (or service).
 */
class AgreementInjector(private val component: DaggerAppComponent) : Provider<AndroidInjector.Factory<*>> {
    override fun get(): AndroidInjector.Factory<*> = AndroidInjector.Factory<Any> { ScreenInjector(component) }
}
