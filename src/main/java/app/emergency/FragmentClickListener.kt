/*
 * Click listener whose behaviour is chosen by an integer type, with the untyped binding and
 * fragment cast to match. Type 0 unticks the first emergency checkbox, ticks the second, stores
 * the second option's text on the fragment and refreshes it. Any other type opens the item's URL
 * through an ACTION_VIEW intent.
 */
package app.emergency

import android.content.Intent
import android.net.Uri
import android.view.View
import app.base.ViewModelFragment
import app.databinding.EmergencyBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment

class FragmentClickListener(
    private val binding: Any,
    private val fragment: ViewModelFragment<*, *>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // These casts throw ClassCastException if the constructor got a binding or
                // fragment of another kind for type 0.
                val binding = binding as EmergencyBinding
                val fragment = fragment as EmergencyFragment
                binding.checkBoxFirst.isChecked = false
                binding.checkBoxSecond.isChecked = true
                fragment.selectedText = fragment.getString(R.string.emergency_second_option)
                fragment.refreshState()
            }
            else -> {
                // Every type other than 0 arrives here, so the binding must be the discount list
                // item state and the fragment the sustainability detail fragment.
                val item = binding as CorporateDiscountDetailListViewModel.CorporateDiscountDetailListState.OnGetCorporateDiscountListItem
                val fragment = fragment as SustainabilityDetailFragment
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(item.response.urlLink))
                )
            }
        }
    }
}
