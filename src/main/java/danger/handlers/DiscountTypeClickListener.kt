/*
 * Handles a pick from a discount type list; clickedId 0 selects the danger feedback path, any
 * other value the general feedback path. On the danger path the choice becomes pending, the
 * notification class is reset, and two requests start: notification classes, and survey questions
 * for the selected unit and pending type. On the general path the choice loads the matching
 * company discount types and clears the company discount type and answers.
 */
package danger.handlers

import android.view.View
import android.widget.AdapterView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import app.base.ViewModelFragment
import app.base2.BaseViewModel

class DiscountTypeClickListener(
  private val fragment: ViewModelFragment<*, *>,
  private val clickedId: Int
) : AdapterView.OnItemClickListener {

  override fun onItemClick(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
    when (clickedId) {
      0 -> {
        fragment as DangerFeedbackFragment
        with(fragment.viewModel) {
          // Only the pending type changes here; selectedDiscountType is still read below as the
          // first id of the survey question request.
          pendingDiscountType = discountTypesLiveData.value?.get(position)

          fragment.binding.fourthDropdown.setText(R.string.choose)
          notificationClass = null

          // Load the notification classes for the chosen types and track the subscription
          val single = repository.request(
            repository.api.getNotificationClasses()
          )
          val loadingType = BaseViewModel.LoadingType.CUSTOM
          uiState.value = BaseViewModel.State.Loading(loadingType)
          val observer = single.subscribe(
            { notificationsLiveData.value = it },
            { handleError(it, loadingType) }
          )
          addDisposable(observer)

          fragment.viewModel.notificationsLiveData.value?.let {
            fragment.setNotificationClassesAdapter(it)
          }
          // The questions belong to the chosen category and unit type
          addDisposable(
            repository.request(repository.api.getSurveyQuestionsByUnit(selectedDiscountType?.id ?: 0, pendingDiscountType?.id ?: 0))
              .subscribe({ SurveyQuestionsHandler(this, this).invoke(it) }, { handleError(it, loadingType) })
          )
          // Answers given under the previous type no longer apply and are dropped.
          answers.clear()
        }
      }
      else -> {
        fragment as FeedbackFragment
        with(fragment.viewModel) {
          selectedDiscountType = discountTypes.value?.get(position)
          // If the chosen item or its id is missing, the type is still stored, but no request runs
          // and nothing is cleared.
          discountTypes.value?.get(position)?.id?.toInt()?.let {
            // Load the company discount types of the chosen type and track the subscription
            val single = repository.request(repository.api.getCorporateDiscountTypesByCategory(it))
            val loadingType = BaseViewModel.LoadingType.CUSTOM
            uiState.value = BaseViewModel.State.Loading(loadingType)
            val observer = single.subscribe(
              { discountTypesLive.value = it },
              { handleError(it, loadingType) }
            )
            addDisposable(observer)

            // The company discount type depends on this type, so its label and value reset.
            fragment.binding.targetInput.setText(fragment.getString(R.string.choose))
            selectedCompanyDiscountType = null

            answers.clear()
          }
        }
      }
    }
  }

}
