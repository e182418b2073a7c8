/*
 * Loads the questions of one preference, chosen by the prefId navigation argument, and later posts
 * the collected answers back to that same preference. initialize reads prefId and prefT and shows
 * action loading. It then passes the question response to QuestionsLoadedHandler and any load
 * failure to LoadErrorHandler, giving each this view model. The observable fields hold the
 * answering state the screen binds to. submitAnswers sends whatever answers holds when it is
 * called. Outcomes of the post reach the screen as PreferenceChoiceState events on stateEvent,
 * while loading and failures go through viewState.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice

import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import analytics.FirebaseAnalyticsManager
import app.connectivity.SingleLiveEvent
import app.ui.listeners.LoadErrorHandler
import app.ui.listeners.QuestionsLoadedHandler
import app.network.error.ApiException2
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.BaseViewModel.LoadingType
import app.base2.BaseViewModel.ViewState

import net.belteto.mobiliz.data.model.PreferencesAnswer
import net.belteto.mobiliz.data.model.SurveyQuestion
import net.belteto.mobiliz.data.model.data.PreferencesQuestionAnswerResponse
import net.belteto.mobiliz.data.model.data.PreferencesQuestionResponse
import net.belteto.mobiliz.data.model.request.PreferencesQuestionAnswerRequest

class PreferenceChoiceViewModel(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) :
    BaseViewModel(null) {

    /**
     * Replaced in initialize by the prefT argument, so this default only shows until then.
     */
    var title: String = "Tercihlerim"

    var preferenceId: Int = 0
    var isSubmitted: Boolean? = null
    val currentStep = ObservableInt(0)
    var selectedIndex = 0
    val selectedChoice = ObservableInt(-1)
    /**
     * Starts empty. Slots left null count as unanswered and are dropped when the answers are
     * submitted.
     */
    var answers = arrayOf<PreferencesAnswer?>()
    var answerCount = 0
    val answeredCount = ObservableInt(0)
    val question: ObservableField<SurveyQuestion> = ObservableField()

    var questionResponse: PreferencesQuestionResponse? = null

    sealed class PreferenceChoiceState {
        data class OnResponseData(val response: PreferencesQuestionResponse) :
            PreferenceChoiceState()

        data class OnPostPreferenceSuccess(val response: PreferencesQuestionAnswerResponse) :
            PreferenceChoiceState()

        data class OnPostPreferenceError(val message: String) : PreferenceChoiceState()
    }

    /**
     * Carries the one-off outcomes of the question load and of the answer post to the observing
     * screen.
     */
    val stateEvent = SingleLiveEvent<PreferenceChoiceState>()

    override fun initialize(bundle: Bundle) {
        preferenceId = NormalPreferenceChoiceFragmentArgs.fromBundle(bundle).prefId
        title = NormalPreferenceChoiceFragmentArgs.fromBundle(bundle).prefT.toString()
        // The same preferenceId is used later by submitAnswers for the post, so the answers go to
        // the preference whose questions were loaded.
        val request = appDataManager.applySchedulers(appDataManager.apiService.getPreferenceQuestions(preferenceId))
        viewState.value = ViewState.Loading(LoadingType.ACTION)
        // The questions size the answer slots, then the saved answers are loaded and the
        // questions are posted to the screen.
        val observer = ResultObserver<PreferencesQuestionResponse>(
            { response -> QuestionsLoadedHandler(this, this).invoke(response) },
            { LoadErrorHandler(this, this).invoke(it) }
        )
        // Loading is set before this subscription, and the handlers passed to ResultObserver end
        // it.
        request.subscribe(observer)
        addDisposable(observer)
        val analyticsId = NormalPreferenceChoiceFragmentArgs.fromBundle(bundle).prefId.toString()
        // The visit is logged only when the session's service type is 0, with the user id and the
        // preference id as string parameters.
        if (appPrefs.getServiceType() == 0) {
            val userId = appPrefs.getUserId()
            val params = Bundle()
            params.putString("userId", userId)
            params.putString("preferenceId", analyticsId)
            firebaseAnalyticsManager.firebaseAnalytics.logEvent("preferences_detail_visited", params)
        }
    }

    /**
     * Posts the non-null answers for preferenceId. For example, answers [a, null, c] sends two
     * entries, a then c.
     */
    fun submitAnswers() {
        // filterNotNull().toTypedArray() sends a fresh array of the answered steps, so later changes to answers do not reach
        // the request.
        val request = appDataManager.applySchedulers(
            appDataManager.apiService.postPreferenceResponse(
                preferenceId,
                PreferencesQuestionAnswerRequest(answers = answers.filterNotNull().toTypedArray())
            )
        )
        viewState.value = ViewState.Loading(LoadingType.ACTION)
        val observer = ResultObserver<PreferencesQuestionAnswerResponse>(
            { response ->
                viewState.value = ViewState.Completed(LoadingType.ACTION)
                // On success, loading is marked complete and the response is delivered to the
                // screen as OnPostPreferenceSuccess.
                stateEvent.postValue(PreferenceChoiceState.OnPostPreferenceSuccess(response))
                viewState.value = ViewState.Completed(LoadingType.ACTION)
            },
            {
                // Errors that are not ApiException2 go to viewState as an error. An ApiException2
                // instead ends loading and is reported as an OnPostPreferenceError event, with an
                // empty message when the body or its message is null.
                if (it !is ApiException2) {
                    viewState.value = ViewState.Error(it, LoadingType.ACTION)
                } else {
                    viewState.value = ViewState.Completed(LoadingType.ACTION)
                    // API errors carry their message in the response body
                    val message = if (it is ApiException2) it.body?.message ?: "" else it.message ?: ""
                    stateEvent.postValue(PreferenceChoiceState.OnPostPreferenceError(message))
                }
            }
        )
        request.subscribe(observer)
        // Registers the subscription with the base view model, as initialize does for the question
        // load.
        addDisposable(observer)
    }
}
