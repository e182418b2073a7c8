/*
 * Loads one survey's questions from the remote API when the screen's arguments arrive, and later
 * sends the collected answers back for that survey. loadArguments reads the continuing and
 * statistics flags and the survey id, picks a progress type, starts the INIT progress and
 * subscribes the request, with success going to SurveyQuestionResponseLambda and failure to
 * ErrorStateHandler. submitAnswers posts every non-null entry of answers, starts an ACTION
 * progress and, on success, emits OnSurveyResponsesData through responseLiveData before finishing
 * that progress. Both subscriptions are registered through addDisposable, and surveyId set during
 * loading is the id later used for submitting.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.question

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.connectivity.SingleLiveEvent
import net.belteto.mobiliz.data.model.SurveyAnswer
import net.belteto.mobiliz.data.model.SurveyQuestion
import net.belteto.mobiliz.data.model.data.SurveyQuestionAnswerResponse
import net.belteto.mobiliz.data.model.data.SurveyQuestionResponse
import net.belteto.mobiliz.data.model.request.SurveyQuestionAnswerRequest
import app.network.RemoteRepository
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import survey.ui.SurveyQuestionResponseLambda

class SurveyQuestionViewModel(
    val appDataManager: RemoteRepository,
) : BaseViewModel(null) {
    /**
     * Copied from the isContinuing argument; when true the load uses ONLY_START_PROGRESS instead
     * of DEFAULT.
     */
    var onlyStartProgress = false
    var readOnly = false
    var isSubmitted: Boolean? = null

    var surveyId: Int = 0
    var questionIndex: Int = 0
    /**
     * One slot per question, nullable so unanswered questions stay empty; submitAnswers drops the
     * nulls, so [a, null, c] sends two answers.
     */
    var answers: Array<SurveyAnswer?> = arrayOf()
    var answeredCount: Int = 0

    var questionResponse: SurveyQuestionResponse? = null

    val responseLiveData = SingleLiveEvent<QuestionEvent>()

    val selectedAnswerIds = arrayListOf<Int>()

    val progress = ObservableInt(0)
    val selectedChoices = ObservableArrayList<Int>()

    val questionCount = ObservableInt(0)
    val currentQuestion = ObservableField<SurveyQuestion>()

    override fun loadArguments(bundle: Bundle) {
        val args = SurveyQuestionFragmentArgs.fromBundle(bundle)

        this.onlyStartProgress = SurveyQuestionFragmentArgs.fromBundle(bundle).isContinuing
        this.readOnly = SurveyQuestionFragmentArgs.fromBundle(bundle).showStatistics

        // Without a survey id the method returns here, before any request or progress change, and
        // surveyId keeps its earlier value (0 by default).
        surveyId = args.survey.id ?: return
        val single = appDataManager.applySchedulers(appDataManager.apiService.getSurveyQuestions(surveyId))
        val loadType = BaseViewModel.LoadType.INIT
        // When continuing a survey only the start of the progress is shown
        val progressType = if (onlyStartProgress) {
            BaseViewModel.ProgressType.ONLY_START_PROGRESS
        } else {
            BaseViewModel.ProgressType.DEFAULT
        }
        if (progressType == BaseViewModel.ProgressType.DEFAULT ||
            progressType == BaseViewModel.ProgressType.ONLY_START_PROGRESS
        ) {
            progressState.value = BaseViewModel.ProgressState.Started(loadType)
        }
        // The response is kept on the view model, the answers array is sized to its questions, and
        // a continued survey loads its saved answers before the data is posted for the fragment.
        val onSuccess = SurveyQuestionResponseLambda(progressType, this, this)
        // Failures are handed to ErrorStateHandler with the same INIT load type that was started
        // above.
        addDisposable(single.subscribe(onSuccess, ErrorStateHandler(this, loadType)))
    }

    fun submitAnswers() {
        // Only filled slots are sent; an array with no answers yields an empty request.
        val answerList = answers.filterNotNull()
        val request = SurveyQuestionAnswerRequest(answerList.toTypedArray())
        val single = appDataManager.applySchedulers(appDataManager.apiService.postSurveyResponse(surveyId, request))
        val loadType = BaseViewModel.LoadType.ACTION
        // The ACTION progress is finished only in the success lambda; on failure the load type
        // goes to ErrorStateHandler instead.
        progressState.value = BaseViewModel.ProgressState.Started(loadType)
        val onSuccess = { response: SurveyQuestionAnswerResponse ->
            responseLiveData.postValue(
                QuestionEvent.OnSurveyResponsesData().apply {
                    surveyQuestionAnswerResponse = response
                }
            )
            progressState.value = BaseViewModel.ProgressState.Finished(loadType)
        }
        addDisposable(single.subscribe(onSuccess, ErrorStateHandler(this, loadType)))
    }

    /**
     * Events for the question screen: the loaded questions, or the server's reply to a submission.
     */
    sealed class QuestionEvent {
        data class OnSurveyData(val surveyQuestionResponse: SurveyQuestionResponse) : QuestionEvent()
        data class OnSurveyResponsesData(var surveyQuestionAnswerResponse: SurveyQuestionAnswerResponse? = null) : QuestionEvent()
    }
}
