/*
 * Shows one preference question at a time from a loaded question set, collects an answer for each
 * step, and submits them all after the last step. The screen's own view model holds the questions,
 * the current step, the highlighted choice and the answers by step. An activity-scoped shared view
 * model carries the title text, the selected index and an isSelected flag across screens. A
 * response on stateEvent stores the questions and shows step zero, and a submit result either
 * navigates on or shows an alert. The back button and the status text move currentStep, and
 * showCurrentQuestion must run after each move to rebind the question, the progress bar and the
 * input.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice

import app.binding.BindingListAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.PreferenceQuestionBindingBase as FragmentNormalPreferenceChoiceBinding
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel as NormalPreferenceChoiceViewModel
import app.databinding.PreferenceChoiceBinding
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import app.ui.listeners.AnswerTextWatcher
import app.ui.listeners.DialogDismisser
import app.ui.listeners.NavigateAfterDismiss
import app.ui.listeners.ToSuccessPostPrefDirections
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.PreferencesAnswer
import net.belteto.mobiliz.data.model.SurveyQuestionChoice
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.survey.question.ExitConfirmDialog
import app.preferences.InsurancePreferenceViewModel as PreferencesViewModel
import kotlin.jvm.internal.Ref
import app.ui.segments.SegmentedLevelDrawable

class NormalPreferenceChoiceFragment :
    ViewModelFragment<FragmentNormalPreferenceChoiceBinding, NormalPreferenceChoiceViewModel>(),
    ExitConfirmDialog.ExitConfirmListener {

    override val viewModelClass: Class<NormalPreferenceChoiceViewModel> =
        NormalPreferenceChoiceViewModel::class.java
    /**
     * Scoped to the activity, so its values outlive this fragment; lateinit, so it must be
     * assigned here before onStateChanged or onResume reads it.
     */
    lateinit var sharedViewModel: PreferencesViewModel
    private var answerTextWatcher: AnswerTextWatcher? = null
    override val layoutId: Int = R.layout.fragment_normal_preference_choice

    override fun onBindingReady() {
        emptyView = binding.emptyView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(PreferencesViewModel::class.java)
        // A selectedIndex of 0 counts as unset and is seeded with this screen's preferenceId; any
        // other stored value is kept.
        if (sharedViewModel.selectedIndex == 0){
            sharedViewModel.selectedIndex = viewModel.preferenceId
        }
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onViewsReady() {
        viewModel.stateEvent.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: NormalPreferenceChoiceViewModel.PreferenceChoiceState) {
        when (state) {
            is NormalPreferenceChoiceViewModel.PreferenceChoiceState.OnResponseData -> {
                // The title is kept in the shared view model so onResume can reuse it for the
                // toolbar instead of viewModel.title.
                state.response.also { questionData ->
                    sharedViewModel.text = questionData.title.toString()
                    (activity as HomeActivity).applyState(3, questionData.title)
                    viewModel.questionResponse = questionData
                    binding.setQuestion(viewModel.questionResponse)

                    val questionCount = viewModel.questionResponse?.questionCount

                    // A missing or zero question count leaves nothing to show, so the screen pops
                    // itself off the back stack.
                    if (questionCount == null || questionCount == 0) {
                        findNavController().popBackStack()
                    } else {
                        // answerCount is the total that onClick compares against answeredCount to
                        // decide between advancing and submitting.
                        viewModel.answerCount = questionCount
                        showCurrentQuestion()
                    }
                }
            }

            is NormalPreferenceChoiceViewModel.PreferenceChoiceState.OnPostPreferenceSuccess -> {
                sharedViewModel.isSelected = true
                val action = ToSuccessPostPrefDirections(GetInsurancePreference())
                findNavController().navigate(action)

            }

            is NormalPreferenceChoiceViewModel.PreferenceChoiceState.OnPostPreferenceError -> {
                // As on success, isSelected is set; the alert's OK button hands control to
                // NavigateAfterDismiss.
                sharedViewModel.isSelected = true
                val alert = AlertBuilder(requireContext())
                alert.title(R.string.warning_title)
                alert.message(text = state.message)
                alert.positiveButton(text = getString(R.string.ok_action), click = NavigateAfterDismiss(this))
                alert.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as HomeActivity
        // Falls back to viewModel.title only while the shared text is still the empty string, that
        // is, before any response has set it.
        activity.applyState(4,
            if (sharedViewModel.text == "") viewModel.title else sharedViewModel.text
        )
        activity.hideBottomNavigation()
        // Toolbar back is routed through onClick, where btBack pops the back stack.
        activity.toolbarBinding?.btBack?.setOnClickListener { onClick(it) }
        // Binding and listeners are set again on each resume, replacing the previous ones.
        binding.setPreferenceChoice(viewModel)
        binding.backButton.setOnClickListener { onClick(it) }
        binding.statusText.setOnClickListener { onClick(it) }
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()
            R.id.close_button -> ExitConfirmDialog.showConfirmDialog(view, this)
            // previous question
            binding.backButton.id -> {
                // Back is ignored on the first step. selectedChoice is reset to -1 so
                // showCurrentQuestion can re-highlight the stored answer of the earlier step.
                if (viewModel.currentStep.get() > 0) {
                    viewModel.currentStep.set(viewModel.currentStep.get().minus(1))
                    viewModel.selectedChoice.set(-1)
                    showCurrentQuestion()
                }
            }
            // next question, or submit after the last one
            binding.statusText.id -> {
                // A text question blocks progress while isSubmitted is false, which
                // showCurrentQuestion sets when the step has no stored answer.
                if (viewModel.question.get()?.type == "text" && viewModel.isSubmitted == false) {
                    val alert = AlertBuilder(requireContext())
                    alert.title(R.string.validation_failure)
                    alert.message(R.string.validation_incomplete)
                    alert.cancelable(true)
                    alert.positiveButton(R.string.dismiss_action, click = DialogDismisser)
                    alert.show()
                    return
                }

                // A required non-text question with no stored choiceId for this step stops here
                // silently, with no alert.
                if (viewModel.question.get()?.type != ("text")
                    && viewModel.question.get()?.required == true
                    && viewModel.answers[viewModel.currentStep.get()]?.choiceId == null) {
                    return
                }

                // answeredCount is currentStep + 1, so with 3 questions a click on step 2 gives 3
                // == 3 and submits, while steps 0 and 1 advance.
                if (viewModel.answeredCount.get() == viewModel.answerCount) {
                    viewModel.submitAnswers()
                } else {
                    viewModel.currentStep.set(viewModel.currentStep.get().plus(1))
                    viewModel.selectedChoice.set(-1)
                    showCurrentQuestion()
                }
            }
        }
    }

    fun showCurrentQuestion() {
        // Recomputed on every display, so it also follows the step after going back.
        viewModel.answeredCount.set(viewModel.currentStep.get().plus(1))
        // The progress drawable is rebuilt with answerCount segments on each display.
        viewModel.questionResponse?.let { questionResponse ->
            binding.progressBar.progressDrawable =
                SegmentedLevelDrawable(
                    viewModel.answerCount,
                    ContextCompat.getColor(requireContext(), R.color.selectedColor),
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )

            questionResponse.questions?.let { questions ->
                val question = questions[viewModel.currentStep.get()]
                question?.let { nonNullQuestion ->
                    viewModel.question.set(nonNullQuestion)
                    // The question's id becomes selectedIndex, the first field of every
                    // PreferencesAnswer built below; a null id throws here because of !!.
                    viewModel.selectedIndex = nonNullQuestion.id!!.toInt()

                    when (nonNullQuestion.type) {
                        "choices" -> {
                            // A new adapter is created for each choice question, replacing the
                            // adapter of the previous step.
                            binding.recyclerView.adapter =
                                object :
                                    BindingListAdapter<PreferenceChoiceBinding, SurveyQuestionChoice>(R.layout.item_preference_question_single_choice) {
                                    override fun bindItem(
                                        position: Int,
                                        binding: PreferenceChoiceBinding,
                                        item: SurveyQuestionChoice?
                                    ) {
                                        binding.setPosition(position)
                                        binding.setChoice(viewModel)
                                    }

                                    // Marks the item at position as selected, then stores it as
                                    // this step's answer and overwrites any earlier choice. A null
                                    // item or a null id returns after the mark, so no answer is
                                    // stored.
                                    override fun onBindItem(
                                        position: Int,
                                        binding: PreferenceChoiceBinding,
                                        item: SurveyQuestionChoice?
                                    ) {
                                        viewModel.selectedChoice.set(position)
                                        item ?: return
                                        val choiceId = item.id?.toInt() ?: return
                                        viewModel.answers[viewModel.currentStep.get()] =
                                            PreferencesAnswer(
                                                viewModel.selectedIndex,
                                                choiceId,
                                                text = item.text
                                            )
                                    }
                                }.apply {
                                    setItems(nonNullQuestion.choices)
                                }

                            // Restores the highlight for a step answered before by matching each
                            // choice's id against the stored choiceId.
                            nonNullQuestion.choices?.forEachIndexed { choiceIndex, choice ->
                                if (choice.id == viewModel.answers[viewModel.currentStep.get()]?.choiceId) {
                                    viewModel.selectedChoice.set(choiceIndex)
                                }
                            }
                        }
                        "text" -> {
                            // Text setup runs only when the question carries validation; without
                            // it no filter, label or watcher is set.
                            nonNullQuestion.validation?.let { validation ->
                                var minLength = 0
                                // min falls back to 0 and max to 150; for example, min 10 with no
                                // max gives a 10-character minimum and a 150-character cap.
                                validation.min?.let {
                                    minLength = it.toInt()
                                }
                                val max = validation.max
                                    ?.toInt()
                                    ?: 150

                                // A step with no stored answer starts unsubmitted, which blocks
                                // Next; a step with an answer keeps the current isSubmitted value.
                                if (viewModel.answers[viewModel.currentStep.get()] == null) {
                                    viewModel.isSubmitted = false
                                }

                                binding.editText.filters =
                                    arrayOf(InputFilter.LengthFilter(max))

                                // The label is formatted from the raw validation values, not from
                                // the 0 and 150 fallbacks.
                                binding.titleText.text = getString(
                                    R.string.validation_text,
                                    validation.min,
                                    validation.max
                                )

                                // The previous step's watcher is removed first, so only one
                                // watcher stays attached to the shared editText.
                                answerTextWatcher?.let { binding.editText.removeTextChangedListener(it) }
                                answerTextWatcher = AnswerTextWatcher(Ref.IntRef().also { it.element = minLength }, this@NormalPreferenceChoiceFragment).also {
                                    binding.editText.addTextChangedListener(it)
                                }

                                // Runs after the watcher is attached, so restoring a stored text
                                // also reaches the new watcher; with no stored answer the field is
                                // cleared.
                                binding.editText.setText(
                                    viewModel.answers[viewModel.currentStep.get()]?.text
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onExitConfirmed(dialog: Dialog) {
        dialog.dismiss()
        // popBackStack throws IllegalStateException when no NavController is found; catching it
        // lets the dismissal complete.
        try {
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
            // fragment is not hosted by a NavController
        }
    }

    /**
     * Submits directly, without the per-step checks that onClick runs.
     */
    override fun onSubmitConfirmed(dialog: Dialog) {
        dialog.dismiss()
        viewModel.submitAnswers()
    }

    /**
     * Routes a click to onClick; a null view does nothing.
     */
    companion object {
        /** ClickDispatcher kind 0: the screen's own click handler. */
        @JvmStatic
        fun onInfoClicked(fragment: NormalPreferenceChoiceFragment, view: View?) = view?.let(fragment::onClick)
    }
}
