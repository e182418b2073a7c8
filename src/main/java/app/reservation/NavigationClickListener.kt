/*
 * Selects one of eleven screen actions by kind and casts target to the fragment or activity that
 * the branch needs. Most kinds forward the click and the clicked view to a static handler on the
 * target's class. The rest navigate directly, show the emergency fragment, start a storage
 * permission check or pop the back stack. Kind and target must be chosen together when the
 * listener is created.
 */
package app.reservation

import net.belteto.mobiliz.R
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.util2.AppUtils
import net.belteto.mobiliz.ui.home.fragment.confirm.request.ConfirmRequestFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.covid.CovidFragment
import net.belteto.mobiliz.ui.home.fragment.covid.CovidViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.MyPreferencesFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsFragment
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartFragment
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoListFragment
import net.belteto.mobiliz.ui.login.LoginActivity

class NavigationClickListener : View.OnClickListener {
    val kind: Int
    val target: Any

    /**
     * Argument order is target first and then kind, the reverse of DispatchingClickListener.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onClick(v: View?) {
        // A kind that does not match the target's class throws ClassCastException when the view is
        // clicked, not when the listener is constructed.
        when (kind) {
            0 -> {
                val fragment = target as ReservationCategoriesFragment
                // Navigates by action id alone, so the destination receives no arguments from this
                // branch.
                val destinationId = R.id.action_reservationCategoriesFragment_to_myReservationsFragment
                fragment.findNavController().navigate(ActionOnlyNavDirections(destinationId))
            }
            1 -> ReservationDetailsFragment.clickHandler(target as ReservationDetailsFragment, v)
            2 -> SurveyQuestionFragment.forwardClick(target as SurveyQuestionFragment, v)
            3 -> SurveyStartFragment.dispatchClick(target as SurveyStartFragment, v)
            4 -> SustainabilityCategoriesListFragment.dispatchClick(target as SustainabilityCategoriesListFragment, v)
            5 -> DaldaZoListFragment.onBackClick(target as DaldaZoListFragment, v)
            6 -> {
                val activity = target as LoginActivity
                activity.showEmergencyFragment(null)
            }
            7 -> ConfirmRequestFragment.dispatchClick(target as ConfirmRequestFragment, v)
            8 -> CorporateDiscountCategoriesListFragment.dispatchClick(target as CorporateDiscountCategoriesListFragment, v)
            9 -> {
                val fragment = target as CovidFragment
                (fragment.viewModel as CovidViewModel).fileType = "1"
                fragment.checkStoragePermission()
            }
            else -> {
                val fragment = target as MyPreferencesFragment
                AppUtils.findNavController(fragment).popBackStack()
            }
        }
    }
}
