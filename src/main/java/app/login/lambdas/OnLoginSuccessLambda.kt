/*
 * Handles a successful token response by storing the token and agreement flag on the view model,
 * persisting user details and identifiers, logging the login analytics event, and starting a
 * chained news fetch. That fetch hands its result to OnNewsPageLoadedLambda, which requests a
 * second news list and passes it to OnNewsLoadedLambda. As a result, the login result state is
 * emitted only after both requests succeed. An error in either request goes to ErrorStateHandler
 * with INIT.
 */
package app.login.lambdas

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import android.os.Bundle
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.ui.login.LoginViewModel
import app.root.RootApplication
import app.session.SessionStore
import coroutines.support.PreferenceWriter
import java.util.Locale

class OnLoginSuccessLambda : (Any?) -> Any? {

    private val viewModel: LoginViewModel
    private val username: String
    /**
     * Kept only to be persisted for SuccessFactors accounts.
     */
    private val password: String

    constructor(
        stateHolder: LoginViewModel,
        viewModel: LoginViewModel,
        username: String,
        password: String
    ) {
        this.viewModel = viewModel
        this.username = username
        this.password = password
    }

    override fun invoke(p0: Any?): Any? {
        val response = p0 as TokenResponse
        viewModel.token = response
        val agreement = response.agreement
        // A missing agreement counts as unsigned, so isLoggedIn becomes false.
        val isLoggedIn = agreement?.signed ?: false
        viewModel.isLoggedIn = isLoggedIn
        val authType = response.authenticationType
        val isSuccessFactors = authType == "SuccessFactors"
        val prefs = viewModel.appPrefs
        // The employee id and credentials are saved only when authenticationType equals
        // "SuccessFactors" exactly; the comparison is case-sensitive.
        if (isSuccessFactors) {
            val id = response.id
            PreferenceWriter.save(id, "km_employee_id")
            PreferenceWriter.save(username, "km_sf_username")
            PreferenceWriter.save(password, "km_sf_password")
        }
        val storage = prefs.storage
        val editor = storage.preferences.edit()
        val json = storage.serializer.toJson(response)
        editor.putString("km_user_details", json)
        editor.apply()
        val country = response.companyCountry
        if (country != null) {
            // The country becomes the stored language in lower case, e.g. "DE" becomes "de"; with
            // no country, nothing is written and the earlier value stays.
            val lower = country.lowercase(Locale.ROOT)
            PreferenceWriter.save(lower, "km_app_language")
        }
        PreferenceWriter.save(response.id, "km_user_id")
        prefs.getUserDetails()
        val serviceType = SessionStore.getServiceType()
        val firebase = viewModel.firebaseAnalyticsManager
        // Service type 0 logs the login event once more before the unconditional log below
        if (serviceType == 0) {
            val id = response.id
            val bundle = Bundle()
            bundle.putString("userId", id)
            firebase.analytics.logEvent("login", bundle)
        }
        val id = response.id
        val bundle = Bundle()
        bundle.putString("userId", id)
        firebase.analytics.logEvent("login", bundle)
        val location = response.locationName
        RootApplication.value = location.toString()
        val page = viewModel.appDataManager
        // Requests page 1 of 20 items with the flag true; OnNewsPageLoadedLambda then requests the
        // same page with the flag false.
        val observable = page.api.getNews(true, 1, 20)
        val singleWrapper = page.mapResponse(observable)
        val initState = BaseViewModel.BaseViewState.INIT
        val actionType = BaseViewModel.ActionType.DEFAULT
        val uiState = BaseViewModel.UiState.InitEvent(initState)
        // Posted before subscribing, so the InitEvent comes before any result or error that the
        // request posts.
        viewModel.viewState.value = uiState
        val onSuccess = OnNewsPageLoadedLambda(viewModel, viewModel)
        val consumer = BaseViewModel.ConsumerAdapter(onSuccess)
        val errorHandler = ErrorStateHandler(viewModel, initState)
        val errorConsumer = BaseViewModel.ConsumerAdapter(errorHandler)
        val observer = ConsumerSingleObserver(consumer, errorConsumer)
        singleWrapper.subscribe(observer)
        // Tracked by the view model so the pending request can be disposed together with it.
        viewModel.addDisposable(observer)
        return kotlin.Unit
    }
}
