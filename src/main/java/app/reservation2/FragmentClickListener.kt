/*
 * Routes one shared click listener to the screen that created it: the version chosen at
 * construction picks which fragment, activity or dialog handler gets the click. The constructor
 * only requires a View.OnCreateContextMenuListener, so a target that does not match its version
 * compiles but throws ClassCastException at click time.
 */
package app.reservation2

import android.app.Dialog
import android.view.View
import app.picker.ImageSourceDialog
import net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailFragment
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeListFragment
import net.belteto.mobiliz.ui.home.fragment.explicitconsent.ExplicitContentDetailFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationList.ReservationListFragment
import net.belteto.mobiliz.ui.home.fragment.survey.finish.SurveyFinishFragment

// Forwards the click to the handler of the captured target, chosen by version.
class FragmentClickListener(private val target: View.OnCreateContextMenuListener,private val version:Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Versions 0 to 7 each pass the click to one screen; version 1 closes the dialog.
        when (version) {
            0 -> ReservationListFragment.onBackButtonClick(target as ReservationListFragment,view)
            1 -> (target as Dialog).dismiss()
            2 -> SurveyFinishFragment.forwardSecondClick(target as SurveyFinishFragment,view)
            3 -> (target as ForgotComputerPasswordFragment).navigateBack()
            4 -> (target as HomeActivity).onClick(view)
            5 -> ConfirmDetailFragment.onButtonClick(target as ConfirmDetailFragment,view)
            6 -> EmployeeListFragment.dispatchClick(target as EmployeeListFragment,view)
            7 -> ExplicitContentDetailFragment.onViewClick(target as ExplicitContentDetailFragment,view)
            else -> (target as ImageSourceDialog).let{
                it.onSourceSelected.invoke("gallery")
                it.dismiss()
            }
        }
    }


}
