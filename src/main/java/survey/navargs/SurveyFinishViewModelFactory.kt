/*
 * Dagger factory that builds one of two view models, chosen by the variant given at construction.
 */
package survey.navargs

import app.confirm.history.ConfirmDetailFormHistoryViewModel
import app.network.RemoteRepository
import dagger.internal.Factory
import javax.inject.Provider

class SurveyFinishViewModelFactory
(
	private val dataManager: Provider<*>,
	private val variant: Int
) : Factory<Any>
{
	// Variant 0 yields SurveyFinishSavedState; any other value yields ConfirmDetailFormHistoryViewModel.
	override fun get(): Any = when(variant)
	{
		0 ->
		{
			// Throws ClassCastException unless the provider yields a RemoteRepository; the
			// saved-state model is built with a null handle.
			dataManager.get() as RemoteRepository
			SurveyFinishSavedState(null)
		}

		else -> ConfirmDetailFormHistoryViewModel(dataManager.get() as RemoteRepository)
	}
}
