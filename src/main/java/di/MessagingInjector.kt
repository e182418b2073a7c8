package di

import app.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * The injector factory the application hands out for the Messaging screen (or service).
 */
class MessagingInjector(private val component: DaggerAppComponent) : Provider<AndroidInjector.Factory<*>> {
    override fun get(): AndroidInjector.Factory<*> = AndroidInjector.Factory<Any> { ScreenInjector(component) }
}
