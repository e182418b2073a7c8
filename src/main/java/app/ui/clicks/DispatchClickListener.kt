package app.ui.clicks

import android.app.Dialog
import android.view.View
import app.base2.BaseViewModel
import app.base2.ConsumerAdapter
import app.base2.ErrorStateHandler
import app.notification.lambdas.OnNotificationSuccessLambda
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.NewsDetailFragment
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationFragment
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartFragment
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultFragment
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartFragment
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartViewModel
import net.belteto.mobiliz.ui.webview.WebViewActivity

/**
 * id picks the branch, and controller must be the type that branch casts to, or the click throws
 * ClassCastException. The controller types include fragments, an activity and a dialog.
 */
class DispatchClickListener(
    val controller: View.OnCreateContextMenuListener,
    val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                PreferenceStartFragment.handleViewClick(controller as PreferenceStartFragment, v)
            }

            1 -> {
                val adapter = controller as EmergencyFragment
                adapter.handleEmergencyClick()
            }
            2 -> {
                SurveyResultFragment.onAlternateChoiceClick(controller as SurveyResultFragment, v)
            }
            3 -> {
                val f = controller  as SurveyStartFragment
                val vm = f.getViewModel() as SurveyStartViewModel
            }
            4 -> {
                val activity = controller as WebViewActivity
                activity.finish()
            }
            5 -> {
                val d = controller  as Dialog
                d.dismiss()
            }
            6 -> {
                NewsDetailFragment.handleBackClick(controller as NewsDetailFragment, v)
            }
            7 ->{
                val viewModel = (controller as NotificationFragment).
                getViewModel() as
                        NotificationViewModel
                val repository = viewModel.repository
                val request = repository.getNotifications(repository.session.getUserId())
                // Loading is posted before subscribing, so the screen shows progress while the
                // notifications are fetched.
                viewModel.state.value = BaseViewModel.UiState.LoadingEvent(BaseViewModel.BaseViewState.ACTION)
                val onSuccess = ConsumerAdapter(OnNotificationSuccessLambda(viewModel, viewModel))
                val onError = ConsumerAdapter(ErrorStateHandler(viewModel, BaseViewModel.BaseViewState.ACTION))
                // Success and error consumers are combined into one observer. It is handed to the
                // view model's disposables after subscribing, so it is tracked with the view
                // model.
                val observer = s3.c<Any>(onSuccess, onError)
                request.a(observer)
                viewModel.addDisposable(observer)
            }
            else -> {
                // Every id outside 0 to 7 lands here and is handled as the web view decline click.
                PrefWebViewFragment.onDeclineClick(controller as PrefWebViewFragment, v)
            }
        }
    }
}
