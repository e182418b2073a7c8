/*
 * RxJava success consumer for a push device registration response; the body is not read, and each
 * call sets the view model's uiState to ActionEvent(ActionState.ACTION).
 */
package brarevik

import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.data.model.data.PushDeviceResponse
import net.belteto.mobiliz.ui.home.HomeViewModel
import app.base2.BaseViewModel.ActionState
import app.base2.BaseViewModel.UiState

@Suppress("UNUSED_PARAMETER")
class PushDeviceSuccessLambdaAlt(private val viewModel: HomeViewModel) :
    Lambda<Unit>(1), Consumer<PushDeviceResponse> {

    override fun accept(p1: PushDeviceResponse) {
        handleSuccess()
    }

    private fun handleSuccess() {
        viewModel.uiState.value = UiState.ActionEvent(ActionState.ACTION)
    }
}
