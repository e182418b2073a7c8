/*
 * Acts as one click listener for several screens. kind selects the action, and data and origin
 * hold that action's two inputs, cast to the types each branch expects. A wrong pairing throws
 * ClassCastException only when the view is clicked. SlotAdapter, for example, sets one on each row
 * with kind 0, the Slot and its holder.
 */
package app.ui.lists

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.databinding.EmergencyBinding
import app.discountdetail.nav.ActionSustainabilityDetailToWebView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Slot
import net.belteto.mobiliz.data.model.daldazo.Items
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment
import daldazo.DaldaZoAdapter

class ClickHandler : View.OnClickListener {

    val data: Any?
    val origin: Any?

    val kind: Int

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {

                val slot = data as Slot
                val holder = origin as SlotAdapter.SlotViewHolder

                // isFull is a nullable Boolean: null and false both count as open, and only true
                // blocks the click.
                if (slot.isFull != true) {
                    holder.clickListener.invoke(slot)
                }
            }
            1 -> {
                val binding = data as EmergencyBinding
                val fragment = origin as EmergencyFragment
                with(binding) {
                    // The two checkboxes act as an exclusive pair, so checking the first one
                    // unchecks the second before selectedText is updated.
                    checkBoxFirst.isChecked = true
                    checkBoxSecond.isChecked = false
                }

                fragment.selectedText = fragment.getString(R.string.btn_evet)
                fragment.refreshState()
            }
            2 -> {
                val holder = data as DaldaZoAdapter.DaldaZoViewHolder
                val item = origin as Items

                holder.clickListener.invoke(item)
            }
            3 -> {
                // Kind 3 needs a NavController as data and an AppBarConfiguration as origin: the
                // toolbar's up button.
                NavigationUI.navigateUp(
                    data as androidx.navigation.NavController,
                    origin as AppBarConfiguration
                )
            }
            else -> {
                val state = data as CorporateDiscountDetailListViewModel.CorporateDiscountDetailListState
                val fragment =
                    origin as SustainabilityDetailFragment

                // Only the OnGetCorporateDiscountListItem state is accepted, and any other state
                // throws on the cast. A null documentFilePath is passed on as an empty string.
                with(state) {
                    fragment.findNavController().navigate(
                        ActionSustainabilityDetailToWebView(
                            (this as CorporateDiscountDetailListViewModel.CorporateDiscountDetailListState.OnGetCorporateDiscountListItem).response.documentFilePath
                                ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Argument order is kind, data, origin. For kind 2, data is the view holder and origin the
     * item, which is the reverse of kind 0.
     */
    constructor(
        kind: Int,
        data: Any?,
        origin: Any?
    ) {
        this.kind = kind
        this.data = data
        this.origin = origin
    }
}
