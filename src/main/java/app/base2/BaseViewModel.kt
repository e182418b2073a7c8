/*
 * Gives view models a coroutine scope that follows viewModelScope, a bag of Rx subscriptions
 * emptied in onCleared, and a single uiState LiveData. Requests write to it in a fixed order:
 * InitEvent with their phase when they start, then ActionEvent with that phase when they end, or
 * an ErrorEvent. initialize passes the screen's arguments through a fixed sequence of hooks that
 * do nothing by default. The many getters, companion functions and type aliases are further names
 * for the same LiveData, states and phases.
 */
package app.base2

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutines.support.PreferenceWriter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's view models. The base screens observe uiState; the other spellings the
 * view models and their handlers use (viewState, events, _uiState, UiState, LoadingType, ...)
 * name the same LiveData, states and phases.
 */
abstract class BaseViewModel(args: Any? = null) : ViewModel(), CoroutineScope {

    /**
     * Coroutines launched on this view model use viewModelScope's context, so they are cancelled
     * when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Written with setValue, which LiveData allows only on the main thread, so the Singles
     * subscribed below must deliver their results there.
     */
    val uiState = MutableLiveData<State>()
    /**
     * Every one of these getters returns the same instance; a value set through one is seen by
     * observers of any other.
     */
    val _uiState get() = uiState
    val viewState get() = uiState
    val events get() = uiState
    val uiEvents get() = uiState
    val baseState get() = uiState
    val loadingState get() = uiState
    val requestState get() = uiState
    val progressState get() = uiState
    val status get() = uiState

    /**
     * Holds every subscription added through addDisposable and its aliases until onCleared clears
     * it.
     */
    val disposables = CompositeDisposable()
    val compositeDisposable get() = disposables

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Same as addDisposable.
     */
    fun addSubscription(disposable: Disposable) = addDisposable(disposable)

    /**
     * A member extension, so it can be called only inside a subclass, for example
     * request.subscribe(...).addTo().
     */
    fun Disposable.addTo() = addDisposable(this)

    /**
     * Sets only ErrorEvent, with no ActionEvent before it, so for an observer the error itself
     * marks the end of the phase.
     */
    fun handleError(error: Throwable, vs: BaseViewState = BaseViewState.INIT) {
        uiState.value = State.ErrorEvent(error, vs)
    }

    /**
     * Subscribes with the loading of the given phase shown until the request ends either way.
     */
    fun <T : Any> Single<T>.subscribeBy(actionType: BaseViewState, state: BaseViewState, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        // Set before subscribing, so observers see the start even when the Single emits
        // synchronously.
        uiState.value = State.InitEvent(state)
        // ActionEvent is set before onSuccess runs, so any state that onSuccess sets arrives after
        // the loading end.
        addDisposable(subscribe({
            uiState.value = State.ActionEvent(state)
            onSuccess(it)
        }, {
            // The failure path ends the loading the same way and then leaves reporting the error
            // to onError.
            uiState.value = State.ActionEvent(state)
            onError(it)
        }))
    }

    /** This installation's id, made once and kept in the preferences, which the push registration sends. */
    fun getDeviceId(): String =
        PreferenceWriter.retrieve("", "km_device_id").ifEmpty {
            // An empty read makes a random UUID and writes it under the same key, so later calls
            // return the stored id.
            UUID.randomUUID().toString().also { PreferenceWriter.write(it, "km_device_id") }
        }

    /** Runs a request behind the loading dialog; a failure is shown as an ACTION error. */
    fun <T : Any> launchAction(request: Single<T>, onSuccess: (T) -> Unit) {
        // Always uses the ACTION phase; a success sets ActionEvent(ACTION) before onSuccess runs.
        uiState.value = State.InitEvent(BaseViewState.ACTION)
        addDisposable(request.subscribe({
            uiState.value = State.ActionEvent(BaseViewState.ACTION)
            onSuccess(it)
        }, { handleError(it, BaseViewState.ACTION) }))
    }

    override fun onCleared() {
        // Disposing the subscriptions first stops late results from writing to uiState after the
        // screen is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The screens hand their arguments (intent extras, fragment arguments) over here; each view
     * model reads them in the hook it overrides.
     */
    open fun initialize(bundle: Bundle) {
        // The hooks run in this fixed order on the same bundle, so a hook can use what an earlier
        // hook stored. For example, values read in loadArguments are ready by onLoad. Some hooks
        // take a nullable Bundle, but initialize always passes a non-null one.
        loadArguments(bundle)
        readArguments(bundle)
        restoreArguments(bundle)
        restoreState(bundle)
        onRestoreState(bundle)
        onCreate(bundle)
        parseArguments(bundle)
        readArgs(bundle)
        handleArguments(bundle)
        onArguments(bundle)
        onLoad(bundle)
        loadNews(bundle)
        loadSurvey(bundle)
        trackFormVisit(bundle)
        trackScreenVisit(bundle)
    }

    /**
     * Empty defaults, so a subclass overrides only the hooks it needs.
     */
    open fun loadArguments(bundle: Bundle) {}
    open fun readArguments(bundle: Bundle) {}
    open fun restoreArguments(bundle: Bundle?) {}
    open fun restoreState(bundle: Bundle) {}
    open fun onRestoreState(bundle: Bundle) {}
    open fun onCreate(bundle: Bundle?) {}
    open fun parseArguments(bundle: Bundle) {}
    open fun readArgs(bundle: Bundle) {}
    open fun handleArguments(bundle: Bundle) {}
    open fun onArguments(bundle: Bundle) {}
    open fun onLoad(bundle: Bundle?) {}
    open fun loadNews(bundle: Bundle) {}
    open fun loadSurvey(bundle: Bundle) {}
    open fun trackFormVisit(bundle: Bundle?) {}
    open fun trackScreenVisit(bundle: Bundle) {}

    /** INIT loads the screen, ACTION runs behind the blocking loading dialog, CUSTOM shows nothing. */
    enum class BaseViewState {
        INIT, ACTION, CUSTOM, DEFAULT, ONLY, ONLY_START_PROGRESS;

        companion object {
            /**
             * BaseViewState.Loading(vs) builds the same state as State.InitEvent(vs); Completed
             * and ActionEvent both build State.ActionEvent(vs).
             */
            fun Loading(vs: BaseViewState?): State = State.InitEvent(vs)
            fun Completed(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun ActionEvent(vs: BaseViewState?): State = State.ActionEvent(vs)
        }
    }

    sealed class State {
        /** A request of the given phase has started. */
        class InitEvent(val vs: BaseViewState?) : State()
        /** A request of the given phase has ended. */
        class ActionEvent(val vs: BaseViewState?) : State()
        /**
         * ErrorEvent carries the throwable and the phase it ended, and ErrorState carries a
         * message; the three objects carry no data.
         */
        class ErrorEvent(val error: Throwable, val vs: BaseViewState) : State()
        class ErrorState(val message: String) : State()
        object ShowEmptyState : State()
        object ShowContentState : State()
        object ApiErrorEvent : State()

        /**
         * Factory functions under other names. Those named for a start (Loading, Started, ...)
         * make InitEvent; those named for an end or success make ActionEvent; Error and Failure
         * make ErrorEvent. Each call returns a new instance, while the three vals return the
         * singleton objects.
         */
        companion object {
            fun InitEvent(vs: BaseViewState?): State = State.InitEvent(vs)
            fun Loading(vs: BaseViewState?): State = State.InitEvent(vs)
            fun LoadingEvent(vs: BaseViewState?): State = State.InitEvent(vs)
            fun Started(vs: BaseViewState?): State = State.InitEvent(vs)
            fun ActionEvent(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun ActionEventPlaceholder(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun Completed(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun Finished(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun FinishEvent(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun Done(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun Loaded(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun Success(vs: BaseViewState?): State = State.ActionEvent(vs)
            fun ErrorEvent(error: Throwable, vs: BaseViewState): State = State.ErrorEvent(error, vs)
            fun Error(error: Throwable, vs: BaseViewState): State = State.ErrorEvent(error, vs)
            fun Failure(error: Throwable, vs: BaseViewState): State = State.ErrorEvent(error, vs)
            fun ErrorState(message: String): State = State.ErrorState(message)
            val ShowEmptyState: State get() = State.ShowEmptyState
            val ShowContentState: State get() = State.ShowContentState
            val ApiErrorEvent: State get() = State.ApiErrorEvent
        }
    }

    /**
     * All name State itself, so a when over any of them matches the State subclasses.
     */
    typealias UiState = State
    typealias UiEvent = State
    typealias ViewState = State
    typealias BaseState = State
    typealias RequestState = State
    typealias ProgressState = State
    typealias LoadingState = State
    typealias Status = State
    typealias ViewEvent = State

    /**
     * All name the BaseViewState enum.
     */
    typealias LoadingType = BaseViewState
    typealias RequestType = BaseViewState
    typealias StateType = BaseViewState
    typealias ActionType = BaseViewState
    typealias ActionState = BaseViewState
    typealias LoadType = BaseViewState
    typealias ProgressType = BaseViewState
    typealias ErrorType = BaseViewState
    typealias EventType = BaseViewState
    typealias BaseViewStateType = BaseViewState

    /**
     * All name ConsumerAdapter from this package.
     */
    typealias ConsumerAdapter<T> = app.base2.ConsumerAdapter<T>
    typealias SafeConsumer<T> = app.base2.ConsumerAdapter<T>
    typealias OneArgConsumer<T> = app.base2.ConsumerAdapter<T>
    typealias ConsumerWrapper<T> = app.base2.ConsumerAdapter<T>
    typealias FunctionConsumer<T> = app.base2.ConsumerAdapter<T>
    typealias CallbackConsumer<T> = app.base2.ConsumerAdapter<T>
}
