/*
 * Click listener that holds a target and an item and, by version, passes the item to the target.
 * It opens a reservation item, confirms an exit, picks an option, navigates up, or publishes a
 * selected employee.
 */
package app.reservation2

import android.app.Dialog
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import adapters.OptionAdapter
import net.belteto.mobiliz.data.model.Employee
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeAdapter
import net.belteto.mobiliz.ui.home.fragment.employee.list.EmployeeViewHolder
import net.belteto.mobiliz.ui.home.fragment.survey.question.ExitConfirmDialog

// Click listener over a captured target and item; version selects the action.
class ItemClickListener(private val version: Int, private val target: Any, private val item: Any) : View.OnClickListener {

  override fun onClick(view: View) {
   when (this.version) {
    0 -> (target as ReservationAdapter.ReservationViewHolder).clickListener.invoke(item as Item)
    1 -> (target as ExitConfirmDialog.ExitConfirmListener).onExitConfirmed(item as Dialog)
    2 -> (target as OptionAdapter).listener.invoke(item as Option)
    3 -> NavigationUI.navigateUp(target as NavController, item as AppBarConfiguration)
    else -> (target as EmployeeViewHolder).liveData.value= EmployeeAdapter.State.EmployeeSelected(item as Employee)
   }
  } 


 /**
  * Shortcut for the exit-confirm case, fixing version 1 with the listener as target and the dialog
  * as item.
  */
 constructor(listener: ExitConfirmDialog.ExitConfirmListener, dialog: Dialog) : this(1, listener, dialog)
}
