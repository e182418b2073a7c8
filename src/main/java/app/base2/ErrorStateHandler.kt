/*
 * Sets the view model's uiState to an ErrorEvent carrying the Throwable and the view state given
 * at construction, whether it is called as a function or as an RxJava Consumer.
 */
package app.base2

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ErrorEvent
import io.reactivex.rxjava3.functions.Consumer

class ErrorStateHandler(
    private val viewModel: BaseViewModel,
    private val state: BaseViewState
) : (Any?) -> Any, Consumer<Throwable> {
    override fun invoke(p1: Any?): Any {
        viewModel.uiState.value = ErrorEvent(p1 as Throwable, state)
        return Unit
    }

    override fun accept(t: Throwable) {
        invoke(t)
    }
}
