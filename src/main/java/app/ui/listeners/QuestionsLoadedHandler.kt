package app.ui.listeners

import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.data.model.PreferencesAnswer
import net.belteto.mobiliz.data.model.data.PreferencesQuestionResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel

/**
 * Runs when the question list arrives. It stores the questions, sizes the answer slots to match
 * them, then loads the saved answers for the same preference.
 */
class QuestionsLoadedHandler(
    val outerStateHolder: PreferenceChoiceViewModel,
    val viewModel: PreferenceChoiceViewModel
) : (PreferencesQuestionResponse) -> Unit {

    override fun invoke(response: PreferencesQuestionResponse) {
        // Save question data
        viewModel.questionResponse = response

        // Initialize answers array
        viewModel.answers = arrayOfNulls<PreferencesAnswer>(response.questionCount!!)

        // Request the saved answers for this preference
        val request = viewModel.appDataManager.applySchedulers(
            viewModel.appDataManager.api.getPreferenceResponses(viewModel.preferenceId)
        )

        // Loading INIT is set before subscribing. AnswerResponseHandler sets Loaded INIT once the
        // answers arrive.
        viewModel.uiState.value = BaseViewModel.UiState.Loading(BaseViewModel.BaseViewState.INIT)

        request.subscribe(
            AnswerResponseHandler(
                stateHolder = viewModel,
                viewModel = viewModel
            ).let { BaseViewModel.ConsumerAdapter(it) },
            ErrorStateHandler(
                viewModel,
                BaseViewModel.BaseViewState.INIT
            ).let { BaseViewModel.ConsumerAdapter(it) }
        ).let { observer ->
            // Keep the subscription so it is disposed with the view model
            viewModel.addDisposable(observer)
        }

        // Switch to the action state once the questions are in
        outerStateHolder.uiState.value = BaseViewModel.UiState.Loaded(BaseViewModel.BaseViewState.ACTION)
    }
}
