package survey.navargs

import app.confirm.history.ConfirmFormHistoryViewModel
import app.di.DataModule

class SurveyFinishViewModelFactory
(
	private val dataManager: C3.a_2,
	private val variant: Int
) : g3.c
{
	// Variant 0 yields SurveyFinishSavedState; any other value yields ConfirmFormHistoryViewModel.
	override fun get(): Any = when(variant)
	{
		0 ->
		{
			dataManager.get() as DataModule
			SurveyFinishSavedState(null)
		}

		else -> ConfirmFormHistoryViewModel(dataManager.get() as DataModule)
	}
}
