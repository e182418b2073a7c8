/*
 * Routes a click by an integer id: onClick casts the controller to the type that id expects. It
 * then either calls that type's static click handler or acts on it directly, by closing a
 * fragment, finishing an activity, dismissing a dialog or reloading notifications. The controller
 * is typed as View.OnCreateContextMenuListener, which fragments, activities and Dialog all
 * implement, so one field can hold each of them.
 */
package app.ui.clicks

import android.app.Dialog
import android.view.View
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
                // Only the fragment is used here; the clicked view is not passed on.
                adapter.closeFragment()
            }
            2 -> {
                SurveyResultFragment.onAlternateChoiceClick(controller as SurveyResultFragment, v)
            }
            3 -> {
                val f = controller  as SurveyStartFragment
                val vm = f.viewModel as SurveyStartViewModel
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
                viewModel as
                        NotificationViewModel
                // The notifications are fetched again and the list result posted.
                viewModel.loadNotifications()
            }
            else -> {
                // Ids outside 0 to 7 fall through to the decline handler, so an unplanned id still
                // casts and throws unless the controller is a PrefWebViewFragment.
                PrefWebViewFragment.onDeclineClick(controller as PrefWebViewFragment, v)
            }
        }
    }
}
