/*
 * Routes a click to one of several fragment actions, chosen by the kind integer fixed at
 * construction, and casts target to the fragment type that kind expects. Two kinds are handled
 * inline. Each checks its form in a fixed order, stops at the first failure with a dialog, then
 * builds an ordered multipart field map with three Answers entries per survey question and posts
 * it through the view model's repository. The other kinds call static handlers on their fragments
 * and pass along the clicked view.
 */
package app.ui.listeners

import android.view.View
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.databinding.DangerFeedbackBinding
import app.databinding.FeedbackFormBinding
import app.util.parcel.IndexedKeys
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import okhttp3.RequestBody
import danger.handlers.SendSurveyResultHandler
import feedback.handlers.SendFeedbackResultHandler
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.NormalPreferenceChoiceFragment
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectFragment
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListFragment

/**
 * Click listener shared by several fragments; [kind] selects which
 * fragment handler runs on click.
 */
class ClickDispatcher(
    val target: ViewModelFragment<*, *>,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each branch casts target with as, so a target of the wrong fragment type for its kind throws
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // The checks run in this order and each returns after showing its dialog, so only the
            // first missing item is reported.
            SEND_FEEDBACK -> {
                val f = target as FeedbackFragment
                val vm = f.viewModel
                if (vm.selectedLocation == null) {
                    f.showErrorDialog(f.getString(R.string.please_select_location))
                    return
                }
                if (vm.selectedCompany == null) {
                    f.showErrorDialog(f.getString(R.string.please_select_company))
                    return
                }
                if (vm.selectedDiscountType == null) {
                    f.showErrorDialog(f.getString(R.string.please_select_type))
                    return
                }
                if (vm.selectedCompanyDiscountType == null) {
                    f.showErrorDialog(f.getString(R.string.please_select_company_discount_type))
                    return
                }
                // The rating is truncated toward zero: 0.5 becomes 0 and is rejected, while 1.5
                // becomes 1 and passes.
                if (f.binding.ratingBar.rating.toInt() < 1) {
                    f.showErrorDialog(f.getString(R.string.please_make_rate))
                    return
                }
                if (f.binding.commentInput.text.isNullOrBlank()) {
                    f.showErrorDialog(f.getString(R.string.you_have_to_fill_comment))
                    return
                }
                val questions = vm.surveyQuestions.value?.questions
                // A missing survey is rejected here, not treated as zero questions. The check
                // compares only the counts, so answers whose question ids don't match still pass.
                if (questions == null || vm.answers.size != questions.size) {
                    f.showErrorDialog(f.getString(R.string.please_answer_all_questions))
                    return
                }
                // LinkedHashMap keeps insertion order, so the parts are iterated in the order they
                // are put below.
                val fields = linkedMapOf<String, RequestBody>()
                // The checks above have rejected null for each of these selections, so the !!
                // assertions rely on that order.
                fields.put("CategoryId", FeedbackFragment.toPlainTextBody(vm.selectedDiscountType!!.id.toString()))
                fields.put("UnitId", FeedbackFragment.toPlainTextBody(vm.selectedCompanyDiscountType!!.id.toString()))
                fields.put("Comment", FeedbackFragment.toPlainTextBody(f.binding.commentInput.text.toString()))
                fields.put("CompanyId", FeedbackFragment.toPlainTextBody(vm.selectedCompany!!.companyId.toString()))
                fields.put("LocationId", FeedbackFragment.toPlainTextBody(vm.selectedLocation!!.id.toString()))
                fields.put(
                    "StarLevel",
                    FeedbackFragment.toPlainTextBody(f.binding.ratingBar.rating.toInt().toString())
                )
                // current takes idx before the increment, so the first question gets index 0. With
                // question ids 7 and 9 and answers {7: answerId 3, text null} and {9: answerId
                // null, text "late"}, this sends 7/3/"0" for index 0 and 9/"0"/"late" for index 1.
                val qs = vm.surveyQuestions.value?.questions
                if (qs != null) {
                    var idx = 0
                    for (q in qs) {
                        val current = idx
                        idx += 1
                        // The QuestionId key comes from IndexedKeys.build with the index, while
                        // the OptionId and Text keys below are written inline with the same index.
                        fields.put(IndexedKeys.build(current, "Answers[", "].QuestionId"), FeedbackFragment.toPlainTextBody(q.id.toString()))
                        // Uses the first answer whose questionId matches. Both a missing answer
                        // and a null answerId become the string "0".
                        fields.put(
                            "Answers[$current].OptionId",
                            FeedbackFragment.toPlainTextBody(
                                vm.answers.stream()
                                    .filter { (it.questionId == q.id) }
                                    .findFirst()
                                    .map { it.answerId?.toString() ?: "0" }
                                    .orElse("0")
                            )
                        )
                        // Text follows the same lookup, so a missing answer or a null text is also
                        // sent as "0".
                        fields.put(
                            "Answers[$current].Text",
                            FeedbackFragment.toPlainTextBody(
                                vm.answers.stream()
                                    .filter { (it.questionId == q.id) }
                                    .findFirst()
                                    .map { it.text ?: "0" }
                                    .orElse("0")
                            )
                        )
                    }
                }
                val repository = vm.repository
                // The selected discount type request goes with the field map. The Single is passed
                // through repository.schedule before anyone subscribes.
                val request = repository.schedule(repository.api.postFeedback(fields, vm.selectedDiscountTypeRequest))
                val loadingType = BaseViewModel.LoadingType.ACTION
                // Loading is set before subscribing, so a result that arrives at once still
                // follows the loading state.
                vm.uiState.setValue(BaseViewModel.State.Loading(loadingType))
                // ConsumerSingleObserver calls its first consumer on success and its second on
                // error. Both carry the same ACTION loading type that was set above.
                val observer = ConsumerSingleObserver(
                    BaseViewModel.ConsumerAdapter(SendFeedbackResultHandler(vm, vm)),
                    BaseViewModel.ConsumerAdapter(ErrorStateHandler(vm, loadingType))
                )
                request.subscribe(observer)
                // The observer is handed to the view model's disposables, so it can be disposed
                // along with the view model's other subscriptions.
                vm.addDisposable(observer)
            }
            // Uses the same flow as SEND_FEEDBACK, but it shows message dialogs, needs a class,
            // sends ClassId instead of StarLevel and passes pdfType to postFeedback.
            SEND_DANGER_REPORT -> {
                val f = target as DangerFeedbackFragment
                val vm = f.viewModel
                if (vm.selectedShuttle == null) {
                    f.showMessageDialog(f.getString(R.string.please_select_location))
                } else if (vm.companyDetails == null) {
                    f.showMessageDialog(f.getString(R.string.please_select_company))
                } else if (vm.selectedDiscountType == null) {
                    f.showMessageDialog(f.getString(R.string.please_select_type))
                } else if (vm.pendingDiscountType == null) {
                    f.showMessageDialog(f.getString(R.string.please_select_company_discount_type))
                } else if (vm.notificationClass == null) {
                    f.showMessageDialog(f.getString(R.string.please_select_a_class))
                } else if (f.binding.inputText.text.isNullOrBlank()) {
                    f.showMessageDialog(f.getString(R.string.you_have_to_fill_comment))
                } else if (vm.answers.size != vm.surveyLiveData.value?.questions?.size ?: 0) {
                    f.showMessageDialog(f.getString(R.string.please_answer_all_questions))
                } else {
                    val fields = linkedMapOf<String, RequestBody>()
                    // The null checks above run first, so these safe calls are not expected to
                    // produce the string "null".
                    fields.put("CategoryId", DangerFeedbackFragment.createPlainTextBody(vm.selectedDiscountType?.id.toString()))
                    fields.put("UnitId", DangerFeedbackFragment.createPlainTextBody(vm.pendingDiscountType?.id.toString()))
                    fields.put("Comment", DangerFeedbackFragment.createPlainTextBody(f.binding.inputText.text.toString()))
                    fields.put("CompanyId", DangerFeedbackFragment.createPlainTextBody(vm.companyDetails?.companyId.toString()))
                    fields.put("LocationId", DangerFeedbackFragment.createPlainTextBody(vm.selectedShuttle?.locationId.toString()))
                    fields.put("ClassId", DangerFeedbackFragment.createPlainTextBody(vm.notificationClass?.id.toString()))
                    // A null question list adds no Answers entries. The send still goes ahead,
                    // because the count check allowed it with zero answers.
                    val qs = vm.surveyLiveData.value?.questions
                    if (qs != null) {
                        var idx = 0
                        for (q in qs) {
                            val current = idx
                            idx += 1
                            fields.put(IndexedKeys.build(current, "Answers[", "].QuestionId"), DangerFeedbackFragment.createPlainTextBody(q.id.toString()))
                            fields.put(
                                "Answers[$current].OptionId",
                                DangerFeedbackFragment.createPlainTextBody(
                                    vm.answers.stream()
                                        .filter { (it.questionId == q.id) }
                                        .findFirst()
                                        .map { it.answerId?.toString() ?: "0" }
                                        .orElse("0")
                                )
                            )
                            fields.put(
                                "Answers[$current].Text",
                                DangerFeedbackFragment.createPlainTextBody(
                                    vm.answers.stream()
                                        .filter { (it.questionId == q.id) }
                                        .findFirst()
                                        .map { it.text ?: "0" }
                                        .orElse("0")
                                )
                            )
                        }
                    }
                    val repository = vm.repository
                    val request = repository.schedule(repository.api.postFeedback(fields, vm.pdfType))
                    val loadingType = BaseViewModel.LoadingType.ACTION
                    vm.uiState.setValue(BaseViewModel.State.Loading(loadingType))
                    val observer = ConsumerSingleObserver(
                        BaseViewModel.ConsumerAdapter(SendSurveyResultHandler(vm, vm)),
                        BaseViewModel.ConsumerAdapter(ErrorStateHandler(vm, loadingType))
                    )
                    request.subscribe(observer)
                    vm.addDisposable(observer)
                }
            }
            // Kinds 0 to 2 forward the click and the view to the fragment's own handler.
            SELECT_SHUTTLE -> ShuttleSelectFragment.handleClick(target as ShuttleSelectFragment, v)
            GO_BACK -> DaldaZoTypeListFragment.onBackClick(target as DaldaZoTypeListFragment, v)
            NORMAL_INFO -> NormalPreferenceChoiceFragment.onInfoClicked(target as NormalPreferenceChoiceFragment, v)
            else -> PreferenceChoiceFragment.onContinueClicked(target as PreferenceChoiceFragment, v)
        }
    }

    /**
     * The values 0 to 4 pick the branches above. Any other value falls through to the
     * PreferenceChoiceFragment continue handler.
     */
    companion object {
        const val NORMAL_INFO = 0
        const val SELECT_SHUTTLE = 1
        const val GO_BACK = 2
        const val SEND_DANGER_REPORT = 3
        const val SEND_FEEDBACK = 4
    }
}
