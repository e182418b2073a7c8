/*
 * Describes the navigation from the reservation categories screen to the reservation list and
 * carries an optional category id as its only argument. Equality and hashing depend on that id
 * alone.
 */
package app.reservation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

class ReservationCategoryToListDirections(
    val reservationCategoryId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_reservationCategoriesFragment_to_reservationListFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null id is still written under the key.
            val result = Bundle()
            result.putString("reservationCategoryId", this.reservationCategoryId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationCategoryToListDirections) return false
        if (reservationCategoryId != other.reservationCategoryId) return false
        return true
    }

    /**
     * A null id hashes to 0, which matches equals treating two null ids as equal.
     */
    override fun hashCode(): Int = reservationCategoryId?.hashCode() ?: 0

    override fun toString(): String =
        "ActionReservationCategoriesFragmentToReservationListFragment(reservationCategoryId=$reservationCategoryId)"
}
