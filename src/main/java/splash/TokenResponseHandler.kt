/*
 * Success handler for the token request and the first step of a chain: the token, then news
 * through NewsResponseHandler, then more news through NewsLoadedHandler. It stores the response
 * and whether its agreement is signed, saves credentials and language to preferences, then
 * requests the first news list. It raises INIT events before and after subscribing.
 */
package splash

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.ui.splash.SplashViewModel
import prefs.AppPreferences
import coroutines.support.PreferenceWriter

class TokenResponseHandler(val state: SplashViewModel, val viewModel: SplashViewModel) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (arg as TokenResponse).let { response ->
            viewModel.token = response
            // A missing agreement and a null signed flag both count as not signed.
            viewModel.tokenLoaded = response.agreement?.signed ?: false
            val isSuccFactor = response.authenticationType == "SuccessFactors"
            // Only an exact, case-sensitive match copies the login credentials into the
            // SuccessFactors keys that TokenErrorHandler clears.
            if (isSuccFactor) {
                PreferenceWriter.write(
                    AppPreferences.getUsername(),
                    "km_sf_username"
                )
                PreferenceWriter.write(
                    AppPreferences.getPassword(),
                    "km_sf_password"
                )

            }
            response.companyCountry?.let {
                // Kotlin's lowercase() ignores the device locale, so "IT" is always stored as
                // "it".
                PreferenceWriter.write(
                    it.lowercase(),
                    "km_app_language"
                )
            }

            val appDataManager = viewModel.appDataManager
            val newsRequest = appDataManager.mapResponse(
                appDataManager.api.getNews(
                    true,
                    1,
                    20
                )
            )
            viewModel.events.value =
                BaseViewModel.UiState.InitEvent(BaseViewModel.BaseViewState.INIT)

            val observer = ConsumerSingleObserver(
                BaseViewModel.OneArgConsumer(
                    NewsResponseHandler(viewModel, viewModel)
                ),
                BaseViewModel.OneArgConsumer(
                    ErrorStateHandler(
                        viewModel,
                        BaseViewModel.BaseViewState.INIT
                    )
                )
            )
            newsRequest.subscribe(observer)
            viewModel.addDisposable(observer)

            state.events.value =
                BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
        }
    }
}
