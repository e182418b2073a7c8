package di

import app.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The injector factory the application hands out for the Login screen (or service).
 */
class LoginInjector(private val component: DaggerAppComponent) : Provider<AndroidInjector.Factory<*>> {
    override fun get(): AndroidInjector.Factory<*> = AndroidInjector.Factory<Any> { ScreenInjector(component) }
}
