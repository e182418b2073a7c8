/*
 * Retry callback that reruns the fragment's onFirstLoad to reload.
 */
package app.base

internal class RetryAction(private val fragment: ViewModelFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.onFirstLoad()
    }
}
