/*
 * Runs the launch screen. It picks the push provider, records any notification that opened the app
 * and then reacts to view-model states by choosing the exit dialog, a biometric prompt, a token
 * request, login, the agreement screen or home. init ends either by posting OnNotificationReady or
 * by handing the intent to a notification coroutine; OnNotificationReady then asks for
 * multi-language support. notificationAction and notificationId are kept on the view model so
 * later navigation can pass them to home or login. The agreement screen returns through request
 * code 100, and an OK result marks the token loaded so the next navigation reaches home.
 */
package net.belteto.mobiliz.ui.splash

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.WindowManager
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import app.base.ViewModelActivity
import app.databinding.ActivitySplashBinding
import common.Preconditions
import kotlinx.coroutines.launch
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.agreement.AgreementActivity
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import service.MobileServiceType as PushProvider
import push.PushRegistrar
import splash.AppStoreOpener
import splash.BiometricCallback
import splash.DialogHelper
import splash.HuaweiTokenThread
import app.base2.BaseViewModel
import java.util.concurrent.Executor

class SplashActivity : ViewModelActivity<ActivitySplashBinding, SplashViewModel>() {
    companion object {
        /**
         * A language-support value equal to this forces "tr" whatever the device locale is.
         */
        private const val DEFAULT_VALUE = 0
    }

    override val layoutId = R.layout.activity_splash
    override val viewModelClass = SplashViewModel::class.java

    /**
     * Lazy, so the manager is only created when the biometric branch first needs it, after the
     * activity exists.
     */
    private val biometricManager by lazy { BiometricManager.from(this) }
    /**
     * Assigned only in the BIOMETRIC_SUCCESS branch. Reading it before that branch has run throws,
     * as with any unset lateinit.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    private lateinit var biometricExecutor: Executor

    override fun init() {
        with(binding) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Asks Preconditions for the push service, passing GMS as the fallback argument. Each
            // branch stores KM_SERVICE_TYPE (1 for HMS, 0 for GMS), starts that provider's helper
            // (HuaweiTokenThread or PushRegistrar) and then checks whether the launching intent
            // came from a notification.
            when (Preconditions.getMobileService(this@SplashActivity, PushProvider.GMS)) {
                PushProvider.HMS -> {
                    viewModel.appPrefs.KM_SERVICE_TYPE = 1
                    HuaweiTokenThread(this@SplashActivity).start()

                    val intent = intent
                    val isNotificationAction =
                        intent.action == "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ACTION"

                    // On a notification tap, notificationAction and notificationId are set and
                    // OnNotificationReady is posted at once. The id falls back to -1 when the
                    // extra is missing.
                    if (isNotificationAction) {
                        viewModel.notificationAction =
                            "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ACTION"
                        viewModel.notificationId = intent.getLongExtra(
                            "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ID", -1L
                        )
                        viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
                    } else {
                        // With no extras, the flow continues straight away. Otherwise the intent
                        // and view model go to InitHuaweiNotificationCoroutine in the view model's
                        // scope, and this branch posts nothing itself.
                        if (intent.extras == null) {
                            viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
                        } else {
                            viewModel.launch { InitHuaweiNotificationCoroutine(intent, viewModel).run() }
                        }
                    }
                }
                // Same steps as the HMS branch, but using the Firebase messaging service's action
                // and id keys and InitNotificationCoroutine.
                PushProvider.GMS -> {
                    viewModel.appPrefs.KM_SERVICE_TYPE = 0
                    PushRegistrar(viewModel.appPrefs)

                    val intent = intent
                    val isNotificationAction =
                        intent.action == "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ACTION"
                    if (isNotificationAction) {
                        viewModel.notificationAction =
                            "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ACTION"
                        viewModel.notificationId = intent.getLongExtra(
                            "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID", -1L
                        )
                        viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
                    } else {
                        if (intent.extras == null) {
                            viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
                        } else {
                            viewModel.launch { InitNotificationCoroutine(intent, viewModel).run() }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result from the agreement screen that navigateToHomeOrAgreement opened. OK sets
            // tokenLoaded, so the repeated call goes to home instead of reopening the agreement.
            // Cancel posts an ACTION event and falls back to login. Any other result code is
            // ignored.
            100 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        viewModel.tokenLoaded = true
                        navigateToHomeOrAgreement()
                    }
                    Activity.RESULT_CANCELED -> {
                        viewModel.events.postValue(
                            BaseViewModel.UiState.ActionEvent(
                                BaseViewModel.BaseViewState.ACTION
                            )
                        )
                        navigateToLogin()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val intent = intent
        // A launch with a data URI stores its string in App.pendingText, which
        // navigateToHomeOrAgreement passes on to HomeActivity. The as? cast means nothing is
        // stored when the application is not an App.
        if (intent?.dataString != null) {
            val app = application as? App
            app?.pendingText = this@SplashActivity.intent.dataString
        }
    }

    override fun onViewModelReady() {
        // Every navigation decision below comes from the states observed here.
        viewModel.state.observe(this, ::onStateChanged)
    }

    private fun onStateChanged(state: SplashViewModel.UiState) {
        when (state) {
            is SplashViewModel.UiState.Loading -> {
                navigateToHomeOrAgreement()
            }
            is SplashViewModel.UiState.OnGetTokenError -> {
                navigateToLogin()
            }
            is SplashViewModel.UiState.OnVersionResult -> {
                // A version above 79 shows the exit dialog with a store opener, and this branch
                // goes no further. Otherwise the saved remind-me and biometric flags decide the
                // next step.
                if (79 < state.version) {
                    val root = binding.root
                    DialogHelper.showExitDialog(root, AppStoreOpener(this@SplashActivity))
                } else {
                    val remindMe = appPrefs.KM_REMIND_ME
                    val biometric = appPrefs.KM_BIOMETRIC
                    if (remindMe && biometric) {

                        // The prompt is used only when both flags are on and the device reports
                        // BIOMETRIC_SUCCESS; BiometricCallback handles the outcome. Any other
                        // answer falls back to the same saved-credential check as the
                        // non-biometric path.
                        when (biometricManager.canAuthenticate()) {
                            BiometricManager.BIOMETRIC_SUCCESS -> {
                                biometricExecutor =
                                    ContextCompat.getMainExecutor(this@SplashActivity)
                                biometricPrompt = BiometricPrompt(
                                    this@SplashActivity,
                                    biometricExecutor, BiometricCallback(this@SplashActivity)
                                )
                                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                                    .setTitle(getString(R.string.lmu_biometric_login_title))
                                    .setSubtitle(getString(R.string.lbl_place_your_fingerprint_on_the_scanner))
                                    .setNegativeButtonText(getString(R.string.lbl_cancel)).build()
                                biometricPrompt.authenticate(promptInfo)
                            }
                            else -> {
                                if (remindMe) {
                                    if (appPrefs.KM_USERNAME.isNotEmpty() && appPrefs.KM_PASSWORD.isNotEmpty()) {
                                        viewModel.getToken()
                                    } else {
                                        navigateToLogin()
                                    }
                                } else {
                                    navigateToLogin()
                                }
                            }
                        }
                    } else {
                        // A token is requested only when both a saved username and a saved
                        // password are non-empty. With remind-me off, or with either value empty,
                        // the user goes to login.
                        if (remindMe) {
                            if (appPrefs.KM_USERNAME.isNotEmpty() && appPrefs.KM_PASSWORD.isNotEmpty()) {
                                viewModel.getToken()
                            } else {
                                navigateToLogin()
                            }
                        } else {
                            navigateToLogin()
                        }
                    }
                }
            }
            is SplashViewModel.UiState.OnNotificationReady -> {
                // Asks for the provider again, this time with null as the fallback argument, and
                // passes it to loadMultiLanguageSupport.
                when (Preconditions.getMobileService(this@SplashActivity, null)) {
                    PushProvider.HMS -> viewModel.loadMultiLanguageSupport(PushProvider.HMS)
                    PushProvider.GMS -> viewModel.loadMultiLanguageSupport(PushProvider.GMS)
                }
            }
            is SplashViewModel.UiState.OnMobileMultiLanguageSupport -> {
                // Reads the system configuration, not the app's own. An empty locale list counts
                // as "tr", and any language other than "tr" or "en" becomes "en".
                val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                val currentLanguage = if (locales.isEmpty) "tr" else locales[0]?.language
                val language = when (currentLanguage) {
                    "tr", "en" -> {
                        currentLanguage
                    }
                    else -> {
                        "en"
                    }
                }
                // Example: on a German device, a state value of 1 stores "en" and a value of 0
                // stores "tr".
                appPrefs.KM_APP_LANGUAGE = if (state.value == DEFAULT_VALUE) "tr" else language ?: "en"
            }
        }
    }

    private fun navigateToHomeOrAgreement() {
        // When tokenLoaded is set, this opens home with both news lists, the notification data and
        // any pending text, then finishes. When it is not set, this opens the agreement screen
        // with the token's agreement and id (an empty string if there is no token) and waits for
        // request code 100 in onActivityResult.
        if (viewModel.tokenLoaded) {
            HomeActivity.HomeIntentFactory.start(
                    this,
                    viewModel.newsList,
                    viewModel.otherNewsList,
                    viewModel.notificationAction,
                    viewModel.notificationId,
                    (application as? App)?.pendingText
            )
            supportFinishAfterTransition()
        } else {
            val token = viewModel.token
            val agreement = token?.agreement
            val employeeId = token?.id ?: ""

            val intent = Intent(this, AgreementActivity::class.java)
            intent.putExtra("net.belteto.mobiliz.ui.login.agreement_", agreement)
            intent.putExtra("net.belteto.mobiliz.ui.login.employee_id_", employeeId)

            startActivityForResult(intent, 100)
        }
    }

    /**
     * Forwards the stored notification action and id to LoginActivity, then finishes the splash.
     * The id is put under the MyFirebaseMessagingService key for both providers.
     */
    fun navigateToLogin() {
        val action = viewModel.notificationAction
        val id = viewModel.notificationId

        val intent = Intent(this, LoginActivity::class.java)
        intent.action = action
        intent.putExtra("net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID", id)

        startActivity(intent)
        supportFinishAfterTransition()
    }
}
