/*
 * Passes each observed view-model State to the activity's onStateChanged.
 */
package app.base

import app.base2.BaseViewModel.State

internal class StateHandlerRef(private val receiver: ViewModelActivity<*, *>) : (State) -> Unit {
    override fun invoke(state: State) {
        return receiver.onStateChanged(state)
    }
}
