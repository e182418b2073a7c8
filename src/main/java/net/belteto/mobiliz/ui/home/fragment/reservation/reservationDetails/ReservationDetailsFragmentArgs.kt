/*
 * Reads the screen's optional id and title navigation arguments from a Bundle; fromBundle sets the
 * class loader first, then leaves either value null when its key is absent.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ReservationDetailsFragmentArgs(
    val id: String? = null,
    val title: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationDetailsFragmentArgs {
            bundle.classLoader = ReservationDetailsFragmentArgs::class.java.classLoader
            var id: String? = null
            // An absent key and a key mapped to null both give null.
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            }
            var title: String? = null
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            }
            return ReservationDetailsFragmentArgs(id, title)
        }
    }
}
