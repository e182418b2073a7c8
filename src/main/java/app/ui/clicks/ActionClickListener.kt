/*
 * Routes a click to one of several screens by an integer id fixed at construction. onClick
 * switches on id and casts the untyped adapter to the class that id expects. It then either
 * forwards the click to that class's static handler or acts directly: logging in, reloading
 * confirms, dismissing a dialog or navigating. Whoever builds the listener must pair the id with
 * the adapter's runtime type, since every branch casts with as and throws on a mismatch or a null
 * adapter.
 */
package app.ui.clicks

import net.belteto.mobiliz.R
import android.app.Dialog
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.base2.BaseViewModel
import app.base2.ConsumerAdapter
import app.login.lambdas.OnLoginFailureLambda
import app.login.lambdas.OnLoginSuccessLambda
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.ui.home.fragment.confirm.ConfirmFragment
import net.belteto.mobiliz.ui.home.fragment.confirm.ConfirmViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesFragment
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultFragment
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartFragment
import net.belteto.mobiliz.ui.login.LoginActivity

/**
 * adapter is typed Any? so one listener class can carry a fragment, an activity, a dialog or
 * navigation directions; the id alone decides which one is expected.
 */
class ActionClickListener(
    val adapter: Any?,
    val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val f = adapter as PreferenceStartFragment
                PreferenceStartFragment.handleButtonClick(f, v)
            }
            1 -> {
                ReservationCategoriesFragment.handleClick(adapter as ReservationCategoriesFragment, v)
            }
            2 -> {
                SurveyQuestionFragment.forwardClick(adapter as SurveyQuestionFragment, v)
            }
            3 -> {
                SurveyResultFragment.onDefaultChoiceClick(adapter as SurveyResultFragment, v)
            }
            4 -> {
                SurveyStartFragment.dispatchClickFromListener(adapter as SurveyStartFragment, v)
            }
            5 -> {
                val activity = (adapter as LoginActivity)
                val email = activity.binding.usernameInput.text
                val pass = activity.binding.passwordInput.text
                // A null or empty field ends the login here: a warning dialog that closes on an
                // outside tap is shown, and no request is made.
                if (email.isNullOrEmpty() || pass.isNullOrEmpty()) {
                    val dialog = MaterialDialog(activity)
                    dialog.title(null, activity.getString(R.string.warning_title))
                    dialog.message(null, activity.getString(R.string.login_fields_empty))
                    dialog.cancelOnTouchOutside(true)
                    dialog.positiveButton(R.string.ok, null, LoginActivity.DismissDialogAction.DISMISS)
                    dialog.show()
                    return
                }
                val m = activity.viewModel
                val username = activity.binding.usernameInput.text.toString().trim()
                val password = activity.binding.passwordInput.text.toString().trim()
                val request = m.appDataManager.login(username, password)
                // The loading state is set before subscribing, so it is already in place when
                // either callback runs.
                m.uiState.value = BaseViewModel.UiState.LoadingEvent(BaseViewModel.BaseViewState.ACTION)
                // ConsumerAdapter wraps both lambdas so ConsumerSingleObserver can call them as
                // RxJava consumers; only the success lambda also receives the trimmed credentials.
                val onSuccess = ConsumerAdapter(OnLoginSuccessLambda(m, m, username, password))
                val onError = ConsumerAdapter(OnLoginFailureLambda(m, m))
                val observer = ConsumerSingleObserver(onSuccess, onError)
                request.subscribe(observer)
                // The observer is also a Disposable, and handing it to addDisposable leaves the
                // subscription with the view model rather than with this listener.
                m.addDisposable(observer)
            }
            6 -> {
                ((adapter as ConfirmFragment).
                viewModel as ConfirmViewModel).loadConfirms()
            }
            7 -> {
                val d = adapter as Dialog
                d.dismiss()
            }
            8 -> {
                val navDir = adapter as NavDirections
                // findNavController searches upward from the clicked view, so v must sit inside a
                // navigation host or the call throws.
                Navigation.findNavController(v).navigate(navDir)
            }
            else -> {
                // Any id outside 0 to 8, negative ones included, ends here.
                CorporateDiscountListFragment.dispatchClick(adapter as CorporateDiscountListFragment, v)
            }
        }
    }
}
