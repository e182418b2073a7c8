/*
 * Handles a pick from the third list of either feedback screen, chosen by clickedId. With 0 the
 * danger feedback view model just records the notification class and nothing is loaded. Any other
 * value treats the list as shuttle locations: the choice is stored and, when it has an id, the
 * companies at that location are requested and every later selection, label, answer and survey
 * entry is cleared.
 */
package danger.handlers

import android.view.View
import android.widget.AdapterView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import app.base.ViewModelFragment
import app.base2.BaseViewModel

class NotificationClassClickListener(
  private val fragment: ViewModelFragment<*, *>,
  private val clickedId: Int
) : AdapterView.OnItemClickListener {

  override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
    when (clickedId) {
      0 -> {
        fragment as DangerFeedbackFragment
        fragment.viewModel.apply {
          // A missing list yields null, which clears the previous class.
          notificationClass = notificationsLiveData.value?.get(position)
        }
      }
      else -> {
        fragment as FeedbackFragment
        fragment.viewModel.apply {
          selectedLocation = shuttleLocations.value?.get(position)
          // Without an id only selectedLocation changes; the request and the clearing below apply
          // only to a location that has one.
          shuttleLocations.value?.get(position)?.id?.let { id ->
            // Load the discount types of the chosen location and track the subscription
            val single = repository.request(repository.api.getFeedbackCompaniesByLocation(id, 1))
            val loadingType = BaseViewModel.LoadingType.CUSTOM
            uiState.value = BaseViewModel.State.Loading(loadingType)
            val observer = single.subscribe(
              { companyDetailsList.value = it },
              { handleError(it, loadingType) }
            )
            addDisposable(observer)

            fragment.binding.typeInput.setText(fragment.getString(R.string.choose))
            fragment.binding.targetInput.setText(fragment.getString(R.string.choose))
            fragment.binding.categoryInput.setText(fragment.getString(R.string.choose))

            // Company, company discount type and discount type all depend on the location, so they
            // reset along with their labels.
            selectedCompany = null
            selectedCompanyDiscountType = null
            selectedDiscountType = null

            answers.clear()
            fragment.surveyAdapter.submitList(emptyList())
          }
        }
      }
    }
  }

}
