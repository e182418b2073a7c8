/*
 * Handles a loaded survey list by publishing it to the view model's state. It logs a
 * "surveys_list_visited" analytics event only when the service type is 0. It then resets the
 * screen's UI state to an INIT action event.
 */
package survey.nav

import android.os.Bundle
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.data.model.data.SurveyResponse
import net.belteto.mobiliz.ui.home.fragment.survey.SurveyViewModel
import app.base2.BaseViewModel

class SurveyListLoadedHandler(
  @JvmField val screenViewModel: SurveyViewModel,
  @JvmField val viewModel: SurveyViewModel
) : Lambda<Unit>(1), (SurveyResponse) -> Unit {
  override operator fun invoke(result: SurveyResponse) {
    // A response without a list shows the empty state.
    viewModel.state.value = SurveyViewModel.State.OnSurveyListResult(surveys = result.items ?: arrayListOf())
    // Only service type 0 reaches the logging block, and the user id is added to the event bundle.
    if (viewModel.appPrefs.getServiceType() == 0) {
      val userId = viewModel.appPrefs.getUserId()
      val analytics = viewModel.firebaseAnalyticsManager
      val bundle = Bundle()
      bundle.putString("userId", userId)
      analytics.analytics.logEvent("surveys_list_visited", bundle)
    }
    // This runs on every call, after the list state has been set.
    screenViewModel.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
  }
}
