/*
 * Reacts to spinner selections of a location id from the given list. The first callback only moves
 * the spinner to the view model's stored location; later ones store the chosen id and reload the
 * food list unless it is unchanged.
 */
package ui.food

import android.view.View
import android.widget.AdapterView
import net.belteto.mobiliz.ui.home.fragment.food.FoodListFragment

class FoodItemSelectionListener(
    private val fragment: FoodListFragment,
    private val items: ArrayList<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        try {
            // firstLoad is cleared before setSelection, so the callback that setSelection may
            // trigger takes the else branch, finds the same id and returns.
            if (fragment.firstLoad) {
                // On first load, restore the spinner to the stored location
                fragment.firstLoad = false
                val index = items.indexOf(fragment.viewModel.locationId)

                if (index >= 0) {
                    fragment.binding.spinner.setSelection(index)
                }
            } else {
                val prevLocationId = fragment.viewModel.locationId
                val newLocationId = items.getOrNull(position) ?: ""

                if (prevLocationId == newLocationId) {
                    return
                }

                fragment.viewModel.locationId = items.getOrNull(position) ?: ""
                fragment.viewModel.getFoodList()
            }
        } catch (e: Exception) {
            // Selection errors are ignored
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Do nothing
    }
}
