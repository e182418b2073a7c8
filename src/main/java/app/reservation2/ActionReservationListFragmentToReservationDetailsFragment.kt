package app.reservation2

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionReservationListFragmentToReservationDetailsFragment(
      val  id: String?=null,
      val  title: String?=null
) : NavDirections {

  override fun getActionId(): Int = R.id.action_reservationListFragment_to_reservationDetailsFragment

  /**
   * Both keys are always written, even when null, so the destination finds them present.
   */
  override fun getArguments(): Bundle = Bundle().also {
	  it.putString("id", this.id)
	  it.putString("title", this.title)
  }
}
