package app.ui.clicks

import android.app.Dialog
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.base2.BaseViewModel
import app.base2.ConsumerAdapter
import app.databinding.LoginBinding
import app.login.lambdas.OnLoginFailureLambda
import app.login.lambdas.OnLoginSuccessLambda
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
 * adapter is untyped, and each id needs a specific type. A wrong type throws ClassCastException,
 * and a null adapter throws NullPointerException at the cast.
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
                val email = (activity.getBinding() as LoginBinding).usernameInput.text
                val pass = (activity.getBinding() as LoginBinding).passwordInput.text
                // Empty username or password shows an error dialog and returns before any request.
                // Text of only spaces passes this check and is sent as an empty string after the
                // trim below.
                if (email.isNullOrEmpty() || pass.isNullOrEmpty()) {
                    val dialog = k.c(activity)
                    k.c.b(dialog)
                    k.c.g(dialog, null, activity.getString(2131952241), 1)
                    k.c.d(dialog, null, activity.getString(2131951842), 5)
                    dialog.a(true)
                    k.c.f(dialog, 2131952097, null, LoginActivity.DismissDialogAction.DISMISS, 2)
                    dialog.show()
                    return
                }
                val m = activity.getViewModel()
                // Fields are read again and trimmed here. The untrimmed text is used only for the
                // emptiness check.
                val username = (activity.getBinding() as LoginBinding).usernameInput.text.toString().trim()
                val password = (activity.getBinding() as LoginBinding).passwordInput.text.toString().trim()
                val request = m.repository.login(username, password)
                // Loading is posted before subscribing, so progress shows during the login
                // request.
                m.state.value = BaseViewModel.UiState.LoadingEvent(BaseViewModel.BaseViewState.ACTION)
                // The success handler gets the same trimmed credentials that were sent.
                val onSuccess = ConsumerAdapter(OnLoginSuccessLambda(m, m, username, password))
                val onError = ConsumerAdapter(OnLoginFailureLambda(m, m))
                val observer = s3.c<Any>(onSuccess, onError)
                request.a(observer)
                m.addDisposable(observer)
            }
            6 -> {
                ((adapter as ConfirmFragment).
                getViewModel() as ConfirmViewModel).loadConfirms()
            }
            7 -> {
                val d = adapter as Dialog
                d.dismiss()
            }
            8 -> {
                val navDir = adapter as NavDirections
                // Here adapter is the NavDirections to follow. The navigation controller is found
                // from the clicked view.
                Navigation.a(navDir ,v)
            }
            else -> {
                // Every id outside 0 to 8 lands here and is handled as a corporate discount list
                // click.
                CorporateDiscountListFragment.dispatchClick(adapter as CorporateDiscountListFragment, v)
            }
        }
    }
}
