/*
 * RxJava consumer that passes each emitted integer straight to the home view model's state as
 * State.OnVersionResult, without filtering or mapping the value.
 */
package brarevik

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.HomeViewModel
import net.belteto.mobiliz.ui.home.HomeViewModel.State

@Suppress("UNUSED_PARAMETER")
class ProgressCodeLambda(
    owner: HomeViewModel,
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), Consumer<Int> {

    override fun accept(p1: Int) {
        handleProgressCode(p1)
    }

    private fun handleProgressCode(progressCode: Int) {
        viewModel.state.value = State.OnVersionResult(progressCode)
    }
}
