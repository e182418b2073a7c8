/*
 * Handles a pick from the shuttle location list of the danger feedback screen. It stores the
 * chosen shuttle and, only when that entry carries a company id, requests feedback categories for
 * the company and location and hands the result to CorporateDiscountHandler. It then resets the
 * discount types, notification class, their dropdown labels, the answers and the survey list.
 */
package danger.handlers

import android.view.View
import android.widget.AdapterView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import app.base2.BaseViewModel

class LocationClickListener(
  private val fragment: DangerFeedbackFragment,
) : AdapterView.OnItemClickListener {

  override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
    fragment.viewModel.apply {
      selectedShuttle = shuttlesLiveData.value?.get(position)

      // A missing list, item or company id stores the shuttle but leaves every earlier selection
      // untouched.
      if (shuttlesLiveData.value?.get(position)?.companyId != null) {
        // Load the discount types of the chosen company location and track the subscription
        val single = repository.request(
          repository.api.getFeedbackCategories(
            companyDetails?.companyId.toString(),
            fragment.viewModel.selectedShuttle?.locationId ?: "",
            2
          )
        )
        val loadingType = BaseViewModel.LoadingType.CUSTOM
        uiState.value = BaseViewModel.State.Loading(loadingType)
        val observer = single.subscribe(
          { CorporateDiscountHandler(this, this).invoke(it) },
          { handleError(it, loadingType) }
        )
        addDisposable(observer)

        fragment.binding.thirdDropdown.setText(fragment.getString(R.string.choose))
        fragment.binding.fourthDropdown.setText(R.string.choose)

        fragment.viewModel.pendingDiscountType = null
        fragment.viewModel.selectedDiscountType = null
        fragment.viewModel.notificationClass = null

        answers.clear()
        fragment.surveyAdapter.submitList(emptyList())
      }
    }
  }

}
