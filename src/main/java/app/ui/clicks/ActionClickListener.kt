package app.ui.clicks

import android.app.Dialog
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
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
                // The login body lives in LoginActivity.login, which the screen's button calls.
                (adapter as LoginActivity).login()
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
                // Here adapter is the NavDirections to follow. The navigation controller is found
                // from the clicked view.
                Navigation.findNavController(v).navigate(navDir)
            }
            else -> {
                // Every id outside 0 to 8 lands here and is handled as a corporate discount list
                // click.
                CorporateDiscountListFragment.dispatchClick(adapter as CorporateDiscountListFragment, v)
            }
        }
    }
}
