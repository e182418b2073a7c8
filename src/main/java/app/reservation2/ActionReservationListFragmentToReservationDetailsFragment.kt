/*
 * Navigation action to the reservation details screen that passes id and title as string arguments
 * under the keys "id" and "title", and either may be null.
 */
package app.reservation2

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionReservationListFragmentToReservationDetailsFragment(
      val  id: String?=null,
      val  title: String?=null
) : NavDirections {

  override val actionId: Int get() = R.id.action_reservationListFragment_to_reservationDetailsFragment

  override val arguments: Bundle get() = Bundle().also {
	  it.putString("id", this.id)
	  it.putString("title", this.title)
  }
}
