/*
 * A tagged cache entry that can tell whether it is bound to a possibly null ViewModel.
 */
package app.reflect

import androidx.lifecycle.ViewModel

interface ViewModelTarget<T> : CacheEntry, Annotated {
	val tag: String
	fun isBoundTo(viewModel: ViewModel?): Boolean
}
