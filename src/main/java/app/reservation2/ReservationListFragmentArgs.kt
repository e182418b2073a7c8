/*
 * Reads the reservation list screen's navigation argument from a Bundle, and the category id is
 * null when the key is missing.
 */
package app.reservation2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationListFragmentArgs(

      val reservationCategoryId: String?=null
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationListFragmentArgs {
      bundle.setClassLoader(ReservationListFragmentArgs::class.java.classLoader)
      return ReservationListFragmentArgs(
         reservationCategoryId = if (bundle.containsKey("reservationCategoryId")) { bundle.getString("reservationCategoryId") } else { null }
      )
    }
  }
}
