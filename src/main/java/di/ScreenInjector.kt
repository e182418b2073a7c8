package di

import androidx.lifecycle.ViewModelProvider
import app.flow.delegates.SuspendableFlow
import app.injection.DaggerAppComponent
import app.session.SessionStore
import dagger.android.AndroidInjector
import javax.inject.Inject

/**
 * Sets the @Inject fields of a screen or service (its own and its base classes') from the graph,
 * by the field's type: the session store, the view model factory, the injector of the fragments
 * an activity hosts (this one) and the notification store.
 */
class ScreenInjector(private val component: DaggerAppComponent) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        var type: Class<*>? = instance.javaClass
        while (type != null) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                val value: Any = when (field.type) {
                    SessionStore::class.java -> component.sessionProvider.get()
                    ViewModelProvider.Factory::class.java -> component.viewModelFactoryProvider.get()!!
                    AndroidInjector::class.java -> this
                    SuspendableFlow::class.java -> component.notificationStoreProvider.get()!!
                    else -> throw IllegalStateException("No binding for ${field.type.name} in ${type.name}")
                }
                field.isAccessible = true
                field.set(instance, value)
            }
            type = type.superclass
        }
    }
}
