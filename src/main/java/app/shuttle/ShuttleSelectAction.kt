package app.shuttle

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListFragmentArgs

/**
 * From the location and time choice to the shuttle list, with the ids the list reads.
 */
data class ShuttleSelectAction(
    val shuttleLocationId: String?,
    val shuttleLocationTimeId: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_shuttleSelectFragment_to_shuttleListFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString(ShuttleListFragmentArgs.SHUTTLE_LOCATION_ID, shuttleLocationId)
            putString(ShuttleListFragmentArgs.SHUTTLE_LOCATION_TIME_ID, shuttleLocationTimeId)
        }
}
