/*
 * Opens the current discount's link in an external app on click, reading the link from the
 * loaded-list state given at construction.
 */
package app.discountdetail.nav

import android.content.Intent
import android.net.Uri
import android.view.View
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel.CorporateDiscountDetailState

class UrlClickListener(private val data: CorporateDiscountDetailState?, private val fragment: CorporateDiscountDetailFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val urlLink = (data as CorporateDiscountDetailState.OnGetCorporateDiscountList).response.urlLink ?: ""
        val url = if (!urlLink.startsWith("http") && !urlLink.startsWith("https")) "http://$urlLink" else urlLink
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
