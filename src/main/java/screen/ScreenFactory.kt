package screen

import androidx.lifecycle.ViewModel
import app.base2.ViewModelFactory
import app.network.RemoteRepository
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListViewModel
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectViewModel

/**
 * Kind 3 gives the screens' view model factory over the map source provides; on the repository,
 * kind 1 gives the useful-link types, 0 the shuttle selection and any other kind the covid model.
 */
class ScreenFactory(
    private val source: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (kind) {
        3 -> ViewModelFactory(source.get() as Map<Class<out ViewModel>, Provider<ViewModel>>)
        1 -> DaldaZoTypeListViewModel(source.get() as RemoteRepository)
        0 -> ShuttleSelectViewModel(source.get() as RemoteRepository)
        else -> CovidViewModel(source.get() as RemoteRepository)
    }
}
