package app.listener

import android.view.View
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.discountdetail.nav.DocumentPathHandler
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref.SuccessPostPrefFragment

/**
 * kind picks the screen the click belongs to, and target must be that screen: 6 is a tab of the
 * approval detail, 7 the discount code button of a corporate discount, 0 the done button of the
 * preference success page.
 */
class FragmentClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> SuccessPostPrefFragment.onDoneClick(target as SuccessPostPrefFragment, view)
            6 -> ConfirmDetailFragment.onTabClick(target as ConfirmDetailFragment, view)
            7 -> {
                // Asks the server for this discount's code behind the loading dialog; the code
                // arrives as OnGetCorporateDiscountCode through DocumentPathHandler.
                val viewModel = (target as CorporateDiscountDetailFragment).viewModel
                val repository = viewModel.appDataManager
                val request = repository.request(repository.api.getCorporateDiscountCode(viewModel.corporateDiscountId))
                viewModel.uiState.value = BaseViewModel.State.InitEvent(BaseViewModel.BaseViewState.ACTION)
                viewModel.addDisposable(
                    request.subscribe(
                        DocumentPathHandler(viewModel, viewModel)::invoke,
                        ErrorStateHandler(viewModel, BaseViewModel.BaseViewState.ACTION)
                    )
                )
            }
        }
    }
}
