/*
 * Runs an action when a dialog is dismissed, chosen by event. Event 0 reloads the reservation list
 * on a MyReservationsFragment, and any other value pops a ReservationDetailsFragment off the
 * navigation back stack. The fragment must match the event, or the cast fails.
 */
package app.ui.listeners2

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsFragment

class DismissActionListener(val fragment:ViewModelFragment<*, *>, val event:Int) : DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        when(event){
            0-> (fragment as MyReservationsFragment).apply {
                viewModel.loadReservations()
            }
            else->(fragment as ReservationDetailsFragment).apply {
                findNavController().popBackStack()
            }
        }
    }
}
