/*
 * Click listener that, by version, navigates from a list screen, passes the click to a fragment or
 * activity handler, or picks a camera image source. Each branch casts the target, so it must match
 * the version.
 */
package app.reservation2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.picker.ImageSourceDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.feedback.feedbacklist.FeedBackListFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationList.ReservationListFragment

// Forwards the click to the handler of the captured target, chosen by version.
class NavigationClickListener(private val target: Any, private val version:Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (version) {
            // Navigates by action id alone, so the destination gets no arguments.
            0 ->
                (target as ReservationListFragment).findNavController().navigate(ActionOnlyNavDirections(R.id.action_reservationListFragment_to_rezervasyonSorgulaFragment))
            1 -> ForgotComputerPasswordFragment.handleViewClick(target as ForgotComputerPasswordFragment, view)
            2 -> (target as HomeActivity).onClick(view)
            // Reports the camera source before closing the dialog, so the callback runs while the
            // dialog is still showing.
            3 ->  (target as ImageSourceDialog).let {
                it.onSourceSelected.invoke("camera")
                it.dismiss()
            }
            4 -> (target as FeedBackListFragment).findNavController().navigate(ActionOnlyNavDirections(R.id.action_feedBackListFragment_to_feedBackFragment))
            else -> PrefWebViewFragment.dispatchClick(target as PrefWebViewFragment, view)
        }
    }


}
