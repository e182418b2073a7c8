/*
 * Builds view models from a map of classes to providers, serving as a ViewModelProvider.Factory.
 * An exact class key wins. Otherwise the first key, in the map's iteration order, that is a
 * subtype of the requested class is used.
 */
package app.base2

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]

        if (creator == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            for (entry in creators.entries) {
                val key = entry.key as Class<*>
                val value = entry.value as Provider<ViewModel>
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // An exception thrown by the provider is rewrapped as a RuntimeException, while an
        // unregistered class gets the IllegalArgumentException above.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
