/*
 * One click listener class serves three unrelated views, and the constructor id decides how the
 * two untyped arguments are cast and what a click does. Each branch casts with as, so arguments
 * whose types do not match the id throw ClassCastException at click time.
 */
package app.discountdetail.nav

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.binding.BindingListAdapter
import app.ui.adapter.InsuranceTypesAdapter
import net.belteto.mobiliz.data.model.InsuranceTypesResponse
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel.CorporateDiscountDetailState

// id 0 opens the discount document, id 1 rebinds a list item, any other id selects an insurance type
class DetailClickListener(private val id: Int, private val listAdapter: Any?, private val viewHolder: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                // A null document path becomes an empty string, so navigation still goes ahead
                // with an empty url.
                val documentPath = (listAdapter as CorporateDiscountDetailState.OnGetCorporateDiscountList).response.documentFilePath ?: ""
                val fragment = viewHolder as CorporateDiscountDetailFragment
                fragment.findNavController().navigate(ActionCorporateDiscountDetailToWebView(documentPath))
            }
            1 -> {
                val adapter = listAdapter as BindingListAdapter<ViewDataBinding, Any?>
                val holder = viewHolder as BindingListAdapter.BindingViewHolder<ViewDataBinding, Any?>
                // Null items count as size -1, so the check fails. Otherwise the position must lie
                // between 0 and size - 1: with 3 items, position 2 is rebound, while NO_POSITION
                // (-1) is skipped.
                if ((adapter.items?.size ?: -1) > holder.adapterPosition && holder.adapterPosition >= 0) {
                    adapter.onBindItem(holder.adapterPosition, holder.binding, adapter.items?.get(holder.adapterPosition))
                }
            }
            else -> {
                val adapter = listAdapter as InsuranceTypesAdapter
                val holder = viewHolder as InsuranceTypesResponse
                // Every item in the current list is deselected before the listener is told which
                // type was clicked.
                adapter.currentList.forEach { it.isSelected = false }
                adapter.listener.onInsuranceTypeClicked(holder)
            }
        }
    }
}
