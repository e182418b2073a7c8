/*
 * Error handler for the token request. An ApiException clears the stored token and the
 * SuccessFactors credentials, turns off remember-me and posts OnGetTokenError to the splash state.
 * Any other Throwable becomes an ErrorEvent for INIT on the state argument's events.
 */
package splash

import app.base2.BaseViewModel
import app.network.error.ApiException2 as ApiException
import net.belteto.mobiliz.ui.splash.SplashViewModel
import coroutines.support.PreferenceWriter

class TokenErrorHandler(val state: SplashViewModel, val viewModel: SplashViewModel) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (arg as Throwable).let { throwable ->
            if (throwable is ApiException) {
                val appPrefs = viewModel.appPrefs
                // Values are cleared by writing empty strings, not by removing the keys.
                PreferenceWriter.write("", "km_token")

                val editor = appPrefs.store.sharedPreferences.edit()
                editor.putBoolean("km_remind_me", false)
                editor.apply()

                PreferenceWriter.write("", "km_sf_username")
                PreferenceWriter.write("", "km_sf_password")

                val tokenError = SplashViewModel.UiState.OnGetTokenError(throwable)
                tokenError.throwable = throwable
                viewModel.state.postValue(tokenError)
            } else {
                state.events.value =
                    BaseViewModel.UiState.ErrorEvent(throwable, BaseViewModel.BaseViewState.INIT)
            }
        }
    }
}
