/*
 * Runs a survey one question at a time. The view model's progress index picks the question,
 * answers are stored per index in viewModel.answers, and showCurrentQuestion rebuilds the screen
 * from that index. Survey data arrives through responseLiveData, which sets answeredCount to the
 * number of questions and shows the first one, or leaves the screen when there are none. The title
 * text moves forward and the submit button moves back, and each detaches the explanation watcher
 * before clearing inputs so that stored answers are kept. Exit and submit confirmations go through
 * ExitConfirmDialog, whose callbacks this class implements.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.question

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import android.app.Dialog
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.FragmentSurveyQuestionBinding
import kotlin.jvm.internal.Ref
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.SurveyAnswer
import net.belteto.mobiliz.data.model.SurveyQuestionChoice
import net.belteto.mobiliz.data.model.SurveyQuestionValidation
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.survey.question.ExitConfirmDialog.ExitConfirmListener
import app.ui.segments.SegmentedLevelDrawable
import survey.ui.ActionSurveyQuestionFragmentToSurveyFinishFragment
import survey.ui.AnswerTextWatcher
import survey.ui.SurveyChoiceAdapter
import app.util.observeLiveData as observe

class SurveyQuestionFragment :
    ViewModelFragment<FragmentSurveyQuestionBinding, SurveyQuestionViewModel>(),
    ExitConfirmListener {

    override val layoutId: Int = R.layout.fragment_survey_question
    override val viewModelClass: Class<SurveyQuestionViewModel> =
        SurveyQuestionViewModel::class.java

    /**
     * The watcher currently attached to etExplanation, kept so it can be removed; bindChoiceDetail
     * and detachExplanationWatcher keep at most one attached at a time.
     */
    private var explanationWatcher: TextWatcher? = null

    /** The text answer's watcher, replaced when another text question is shown. */
    private var answerWatcher: TextWatcher? = null

    /**
     * Called before etExplanation is cleared or a new watcher is added, so the old watcher stops
     * writing into viewModel.answers.
     */
    private fun detachExplanationWatcher() {
        explanationWatcher?.let { binding.etExplanation.removeTextChangedListener(it) }
        explanationWatcher = null
    }

    /**
     * Dismisses first, then leaves the survey; an IllegalStateException from the navigation lookup
     * or pop is caught and ignored.
     */
    override fun onExitConfirmed(dialog: Dialog) {
        dialog.dismiss()
        try {
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Closes the dialog and asks the view model to send the stored answers.
     */
    override fun onSubmitConfirmed(dialog: Dialog) {
        dialog.dismiss()
        viewModel.submitAnswers()
    }

    /**
     * Dispatches the toolbar back button, submitButton and titleText; clicks from any other view
     * id do nothing.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBackToMain -> {
                ExitConfirmDialog.showConfirmDialog(view, this)
            }
            // Steps back one question, and does nothing on the first question (progress 0).
            binding.submitButton.id -> {

                if (viewModel.progress.get() > 0) {
                    // Detaching must come before the text is cleared: clear() fires watchers, and
                    // with progress already lowered an attached one would overwrite the
                    // explanation stored at the new index with null.
                    detachExplanationWatcher()
                    viewModel.progress.set(viewModel.progress.get() - 1)
                    binding.etExplanation.text.clear()
                    binding.clChoiceDetailExplanation.visibility = View.GONE
                    viewModel.selectedChoices.clear()
                    viewModel.selectedAnswerIds.clear()
                    showCurrentQuestion()
                }
            }
            // Moves forward, or submits when the last question is showing.
            binding.titleText.id -> {
                // An unsubmitted text question only shows a warning dialog and stays where it is.
                if (viewModel.currentQuestion.get()?.type == "text" && viewModel.isSubmitted == false) {
                    AlertBuilder(requireContext())
                        .title(R.string.survey_text_reset_warning, null)
                        .message(R.string.survey_text_reset_desc, null)
                        .cancelable(true)
                        .positiveButton(R.string.survey_button_ok, null) { it.dismiss() }
                        .show()
                } else {

                    // Required choice questions cannot be skipped without an answer
                    if (viewModel.currentQuestion.get()?.type != "text" && viewModel.currentQuestion.get()?.required == true && viewModel.answers[viewModel.progress.get()]?.choiceIds == null) {
                        return
                    }

                    // questionCount holds progress + 1 and answeredCount the survey's question
                    // count, so they match on the last question: with 5 questions, progress 4
                    // gives 5 == 5 and submits, while progress 2 gives 3 and advances.
                    if (viewModel.questionCount.get() == viewModel.answeredCount) {
                        viewModel.submitAnswers()
                    } else {
                        // Same reset as stepping back, with progress raised instead of lowered.
                        detachExplanationWatcher()
                        viewModel.progress.set(viewModel.progress.get() + 1)
                        binding.etExplanation.text.clear()
                        binding.clChoiceDetailExplanation.visibility = View.GONE
                        viewModel.selectedChoices.clear()
                        viewModel.selectedAnswerIds.clear()
                        showCurrentQuestion()
                    }
                }
            }
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
    }

    /**
     * Runs on every resume, so the toolbar state, presenter and click listeners are set again each
     * time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.title_survey, 3)
            hideBottomNavigation()
            // The toolbar back button (back-to-main in mode 3) goes through onClick and opens the exit
            // confirmation.
            toolbarBinding?.btBackToMain?.setOnClickListener { this@SurveyQuestionFragment.onClick(it) }
        }

        binding.setPresenter(viewModel)
        binding.submitButton.setOnClickListener { onClick(it) }
        binding.titleText.setOnClickListener { onClick(it) }
    }

    override fun onViewsReady() {

        // Handles the two kinds of result the view model posts: survey data to display and survey
        // response data.
        viewModel.responseLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SurveyQuestionViewModel.QuestionEvent.OnSurveyData -> {
                    val surveyQuestionResponse = event.surveyQuestionResponse
                    (activity as HomeActivity).applyState(
                        3,
                        surveyQuestionResponse.title
                    )

                    viewModel.apply {
                        questionResponse = surveyQuestionResponse
                        binding.setResponse(questionResponse)
                        // A missing or zero question count leaves the screen instead of showing an
                        // empty survey; otherwise answeredCount takes the count, which feeds the
                        // progress drawable and the last-question check.
                        val count = questionResponse?.questionCount
                        if (count != null && count != 0) {
                            answeredCount = count
                            showCurrentQuestion()
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }

                is SurveyQuestionViewModel.QuestionEvent.OnSurveyResponsesData -> {
                    // A null response is ignored; completed true goes to the finish screen, while
                    // false or null pops back.
                    event.surveyQuestionAnswerResponse?.let {
                        when (it.completed) {
                            true -> {
                                // Pops up to and including this screen, so back from the finish
                                // screen does not return to this survey.
                                findNavController().navigate(
                                    ActionSurveyQuestionFragmentToSurveyFinishFragment(
                                        viewModel.surveyId,
                                        viewModel.readOnly
                                    ),
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.surveyQuestionFragment, true)
                                        .build()
                                )
                            }
                            else -> {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the explanation field for one choice and wires etExplanation to save its text
     * into the answer at the current progress. showCurrentQuestion calls it for each restored
     * choice.
     */
    fun bindChoiceDetail(
        validation: SurveyQuestionValidation?,
        choice: SurveyQuestionChoice?
    ) {

        // min only feeds the hint; max caps the input length, so with no validation the hint is
        // formatted with 0 and 150.
        val min = validation?.min?.toInt() ?: 0
        val max = validation?.max?.toInt() ?: 150
        // Visible when this choice is selected and asks for detail, or when the current answer
        // already has an explanation; for a null choice only the second case applies.
        binding.clChoiceDetailExplanation.visibility =
            if ((viewModel.selectedAnswerIds.contains(choice?.id) && choice?.detailExplanationRequest == true)
                || !viewModel.answers[viewModel.progress.get()]?.detailExplanation.isNullOrEmpty()
            ) View.VISIBLE else View.GONE

        binding.etExplanation.filters = arrayOf(InputFilter.LengthFilter(max))
        binding.tvDetailHint.text = getString(R.string.survey_text_hint, min, max)

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // this will be triggered whenever a character is about to enter
            }

            // Rebuilds the answer at the current progress on every change, keeping its choiceIds,
            // taking the text from this choice and storing an empty input as null.
            override fun afterTextChanged(p0: Editable?) {
                // this will be triggered after a change.
                p0?.let {
                    val s = it.toString()
                    viewModel.answers[viewModel.progress.get()] = SurveyAnswer(
                        questionId = viewModel.questionIndex,
                        choiceIds = viewModel.answers[viewModel.progress.get()]?.choiceIds,
                        text = choice?.text,
                        detailExplanation = if (s.isEmpty()) null else s
                    )
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        }

        // The old watcher is removed before the new one is added, and setText runs last with the
        // new watcher attached, so it fires once and saves the current answer again with this
        // choice's text.
        detachExplanationWatcher()
        binding.etExplanation.addTextChangedListener(watcher)
        explanationWatcher = watcher
        binding.etExplanation.setText(viewModel.answers[viewModel.progress.get()]?.detailExplanation)
    }

    /**
     * Rebuilds the screen for the question at progress: sets questionCount to its 1-based
     * position, replaces the progress drawable and fills either the choice list or the text input.
     * Selections are not cleared here, so callers clear selectedChoices and selectedAnswerIds
     * before changing progress.
     */
    fun showCurrentQuestion() {
        viewModel.questionCount.set(viewModel.progress.get() + 1)
        viewModel.questionResponse?.let { questionResponse ->

            binding.progressBar.progressDrawable =
                SegmentedLevelDrawable(
                    viewModel.answeredCount,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    ),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dodger_blue
                    )
                )

            // A null questions list or a null entry leaves the rest of the screen unchanged, and a
            // question without an id throws at the !! below.
            questionResponse.questions?.get(viewModel.progress.get())?.let { question ->

                viewModel.currentQuestion.set(question)

                viewModel.questionIndex = question.id!!
                when (question.type) {
                    "choices" -> {
                        // A new adapter is built for each question, so the list holds only this
                        // question's choices.
                        val singleChoiceAdapter = SurveyChoiceAdapter(this, question)
                        singleChoiceAdapter.setItems(question.choices)
                        binding.recyclerChoices.adapter = singleChoiceAdapter

                        // Restore the selections of an already answered question
                        question.choices?.forEachIndexed { index, choice ->
                            viewModel.answers[viewModel.progress.get()]?.let { answer ->
                                if (answer.choiceIds?.contains(choice.id) == true) {
                                    // The index goes to selectedChoices and the id to
                                    // selectedAnswerIds, which bindChoiceDetail checks for
                                    // visibility.
                                    viewModel.selectedChoices.add(index)
                                    choice.id?.let { id ->
                                        viewModel.selectedAnswerIds.add(id)
                                    }
                                    // Runs once per restored choice, and each call replaces the
                                    // previous explanation watcher, so the last matching choice is
                                    // the one whose text the watcher saves.
                                    bindChoiceDetail(question.validation, choice)
                                }
                            }
                        }
                    }
                    "text" -> {
                        // A text question without validation gets no length filter, hint or new
                        // watcher here.
                        question.validation?.let { validation ->
                            val rule = Ref.IntRef().apply {
                                element = validation.min?.toInt() ?: 0
                            }
                            val max = validation.max?.toInt() ?: 150

                            // With no stored answer at this position the question counts as
                            // unsubmitted, which makes titleText show the reset warning instead of
                            // advancing.
                            if (viewModel.answers[viewModel.progress.get()] == null)
                                viewModel.isSubmitted = false

                            binding.etText.filters = arrayOf(InputFilter.LengthFilter(max))
                            binding.tvTextHint.text = getString(
                                R.string.survey_text_hint,
                                validation.min,
                                validation.max
                            )

                            answerWatcher?.let { binding.etText.removeTextChangedListener(it) }
                            // Only one answer watcher stays on etText: the previous one is removed
                            // before the new one is added, and setText then runs with the new one
                            // attached.
                            answerWatcher = AnswerTextWatcher(rule, this).also { binding.etText.addTextChangedListener(it) }
                            binding.etText.setText(viewModel.answers[viewModel.progress.get()]?.text)
                        }
                    }
                }

            }
        }
    }

    /**
     * Both helpers let callers outside the class reach the private onClick; a null view is skipped
     * and the result is null.
     */
    companion object {
        /** ActionClickListener kind 2, app.reservation.NavigationClickListener kind 2: the screen's own click handler. */
        @JvmStatic
        fun forwardClick(fragment: SurveyQuestionFragment, view: View?) = view?.let { fragment.onClick(it) }
        /** ButtonClickListener kind 2: the screen's own click handler. */
        @JvmStatic
        fun forwardClickC(fragment: SurveyQuestionFragment, view: View?) = view?.let(fragment::onClick)
    }
}
