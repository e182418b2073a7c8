/*
 * Passes each observed view-model State to the fragment's onStateChanged.
 */
package app.base

import app.base2.BaseViewModel.State

internal class FragmentStateHandlerRef(private val receiver: ViewModelFragment<*, *>) : (State) -> Unit {
    override fun invoke(state: State) {
        return receiver.onStateChanged(state)
    }
}
