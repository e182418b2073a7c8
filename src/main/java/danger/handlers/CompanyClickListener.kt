/*
 * Handles a pick from a company list in one of two feedback screens, chosen by clickedId: 0 means
 * the danger feedback fragment, any other value the general feedback fragment. Each pick stores
 * the chosen item in the fragment's view model, marks the UI as loading, starts a repository
 * request whose result fills another live data list and registers that subscription. It then
 * clears the selections and answers that depended on the previous choice.
 */
package danger.handlers

import android.view.View
import android.widget.AdapterView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import app.base.ViewModelFragment
import app.base2.BaseViewModel

class CompanyClickListener(
  private val fragment: ViewModelFragment<*, *>,
  private val clickedId: Int
) : AdapterView.OnItemClickListener {

  override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
    when (clickedId) {
      0 -> {
        // The cast throws if clickedId 0 is paired with another fragment type; after it, fragment
        // is smart-cast for the rest of the branch.
        fragment as DangerFeedbackFragment
        fragment.viewModel.apply {
          companyDetails = companiesLiveData.value?.get(position)

          // With no company or no company id, no request is made, but the dependent selections
          // below are still cleared.
          fragment.viewModel.companyDetails?.companyId?.let { companyId ->
            // Load the locations of the chosen company and track the subscription
            val single = repository.request(repository.api.getFeedbackLocationsByCompany(companyId, 2))
            val loadingType = BaseViewModel.LoadingType.CUSTOM
            uiState.value = BaseViewModel.State.Loading(loadingType)
            val observer = single.subscribe(
              { shuttlesLiveData.value = it },
              { handleError(it, loadingType) }
            )
            addDisposable(observer)
          }
          // Shuttle, discount type and notification class were chosen for the old company, so they
          // and their dropdown labels go back to the unchosen state.
          pendingDiscountType = null
          selectedShuttle = null
          selectedDiscountType = null
          notificationClass = null
          fragment.binding.secondDropdown.setText(fragment.getString(R.string.choose))
          fragment.binding.thirdDropdown.setText(R.string.choose)
          fragment.binding.fourthDropdown.setText(R.string.choose)

          answers.clear()
          fragment.surveyAdapter.submitList(emptyList())
        }
      }
      else -> {
        fragment as FeedbackFragment
        with(fragment.viewModel) {
          // A missing list gives a null choice; the request below then sends 0 for each id that is
          // absent.
          selectedCompanyDiscountType = discountTypesLive.value?.get(position)

          // Load the notification classes for the chosen types and track the subscription
          val single = repository.request(
            repository.api.getSurveyQuestionsByUnit(
              selectedDiscountType?.id?.toInt() ?: 0,
              selectedCompanyDiscountType?.id?.toInt() ?: 0
            )
          )
          val loadingType = BaseViewModel.LoadingType.CUSTOM
          uiState.value = BaseViewModel.State.Loading(loadingType)
          val observer = single.subscribe(
            { surveyQuestions.value = it },
            { handleError(it, loadingType) }
          )
          addDisposable(observer)

          answers.clear()
        }
      }
    }
  }

}
