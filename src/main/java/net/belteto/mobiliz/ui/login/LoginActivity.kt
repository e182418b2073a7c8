/*
 * Runs the login screen: it wires the buttons, reacts to the view model's login states and routes
 * onward. After a successful login it may save the typed credentials and offer biometric sign-in.
 * continueLogin then sends a logged-in user to HomeActivity, or first opens AgreementActivity with
 * request code 100, whose result returns through onActivityResult. Each resume looks up the
 * notification whose id came in the launching intent; an emergency one is shown in the login
 * fragment container and marked read.
 */
package net.belteto.mobiliz.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import app.base.ViewModelActivity
import app.databinding.LoginBinding
import app.login.lambdas.UpdateNotificationCoroutine
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch
import app.login.lambdas.DefaultInstanceHolder
import app.login.lambdas.DisableBiometricLambda
import app.login.lambdas.DismissDialogLambda
import app.login.lambdas.DispatchLambda
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.local.Keys
import net.belteto.mobiliz.ui.agreement.AgreementActivity
import app.ui.listeners2.ButtonClickListener
import app.ui.clicks.ActionClickListener
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.webview.WebViewActivity
import security.SecureStore
import app.base2.BaseViewModel

class LoginActivity : ViewModelActivity<LoginBinding, LoginViewModel>() {

    override val viewModelClass = LoginViewModel::class.java
    override val layoutId = R.layout.activity_login

    private val biometricManager by lazy { BiometricManager.from(this) }
    /**
     * Enabled from the start, this callback removes the last fragment in the manager's list, one
     * per press, such as the emergency screen. It finishes the activity only when no fragments are
     * left.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (supportFragmentManager.fragments.isNotEmpty()) {
                supportFragmentManager.beginTransaction().remove(supportFragmentManager.fragments.last()).commit()
            } else {
                finish()
            }
        }
    }

    override fun init() {
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding.setHandler(DefaultInstanceHolder.instance)
        // The computer-password link shows only when stored user details have a categoryId that is
        // not "MY"; with no saved details it stays hidden.
        binding.tvForgotComputerPassword.visibility = if (viewModel.appPrefs.userDetails?.categoryId != null
            && viewModel.appPrefs.userDetails?.categoryId != "MY") View.VISIBLE else View.GONE
        binding.btnLogin.setOnClickListener(ActionClickListener(this, 5))

        binding.btnSecondaryAction.setOnClickListener {
            onClick(it)
        }

        binding.tvForgotComputerPassword.setOnClickListener {
            // The address itself is not passed on; it only decides whether the click goes through.
            val url = Keys.forgotPasswordUrl()
            url?.let {
                // The computer-password form takes the login screen's fragment place
                ButtonClickListener(this, 5).onClick(binding.tvForgotComputerPassword)
            }
        }
        binding.tvForgotPassword.setOnClickListener { onClick(it) }

    }

    /**
     * Request code 100 is the agreement screen opened by continueLogin, and other codes are
     * ignored. Accepting marks the user logged in and re-enters continueLogin, which now takes the
     * HomeActivity branch. Cancelling posts an action event to the UI state and clears both
     * fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.isLoggedIn = true
                    continueLogin()
                }
                Activity.RESULT_CANCELED -> {
                    viewModel.uiState.postValue(
                        BaseViewModel.UiState.ActionEvent(
                            BaseViewModel.BaseViewState.ACTION
                        )
                    )
                    binding.etUsername.setText("")
                    binding.etPassword.setText("")
                }
            }
        }
    }

    /**
     * Only the forgot-password view is handled: it opens WebViewActivity with the address under
     * "url", and nothing happens when Keys gives no address.
     */
    fun onClick(view: View) {
        when (view.id) {
            binding.tvForgotPassword.id -> {
                val mBundle = Bundle()
                val url = Keys.forgotPasswordUrl()
                if (url != null) {
                    mBundle.putString("url", url)
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Without this extra the id is 0L; the lookup runs on every resume, so it repeats each
        // time the screen returns to the foreground.
        val notificationId = intent.getLongExtra(
            "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID",
            0L
        )
        val loginViewModel = viewModel
        loginViewModel.viewModelScope.launch {
            loginViewModel.getNotificationData(notificationId)
        }
    }

    override fun onViewModelReady() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is LoginViewModel.LoginState.OnRetry -> {
                    // On a retry state the loading dialog closes, the password is cleared, and the
                    // shown dialog's button only dismisses it.
                    dismissLoadingDialog()
                    binding.etPassword.setText("")
                    MaterialDialog(this).show {
                        title(text = getString(R.string.title_ops))
                        message(text = getString(R.string.error_message_connection_issue))
                        cancelOnTouchOutside(true)
                        positiveButton(R.string.action_try_again) { DismissDialogLambda.instance(it) }
                    }
                }
                is LoginViewModel.LoginState.OnLoginResult -> {
                    // Only a true status acts; false leaves the screen as it is.
                    when (state.status) {
                        true -> {
                            // With remember-me checked, the flag and the trimmed username and
                            // password are saved first. A biometric offer follows only when the
                            // device can authenticate and biometrics are not already enabled;
                            // otherwise login continues directly.
                            if (binding.cbRemindMe.isChecked) {
                                val editor = appPrefs.store.sharedPreferences.edit()
                                editor.putBoolean("km_remind_me", true)
                                editor.apply()
                                SecureStore.save(binding.etUsername.text.toString().trim(), "km_username")
                                SecureStore.save(binding.etPassword.text.toString().trim(), "km_password")
                                if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                                    && !appPrefs.store.sharedPreferences.getBoolean("km_biometric", false)) {
                                    MaterialDialog(this).show {
                                        title(text = getString(R.string.title_info))
                                        message(text = getString(R.string.text_biometric))
                                        cancelOnTouchOutside(true)
                                        negativeButton(R.string.lbl_cancel) { DisableBiometricLambda(this@LoginActivity)(it) }
                                        positiveButton(R.string.action_button_agree) { DispatchLambda(this@LoginActivity, DEFAULT_VALUE)(it) }
                                    }
                                } else {
                                    continueLogin()
                                }
                            } else {
                                continueLogin()
                            }
                        }
                        else -> null
                    }
                }
                is LoginViewModel.LoginState.OnNotificationData -> {
                    val notification = state.data
                    // A null notification ends this observer call, and notifications of any type
                    // other than "emergency" are ignored.
                    if (notification == null) return@observe
                    if (notification.type == "emergency") {
                        showEmergencyFragment(notification.sid)
                        val loginViewModel = viewModel
                        // isRead is set before the update coroutine starts, so the object it sends
                        // already carries the read flag.
                        notification.isRead = true
                        loginViewModel.viewModelScope.launch {
                            UpdateNotificationCoroutine(loginViewModel, notification)(this)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Creates the emergency screen by class name through the fragment factory and passes
     * emergencyId only when present. It replaces whatever occupies the login fragment container.
     * The transaction is not added to the back stack, so backPressCallback is what removes it.
     */
    fun showEmergencyFragment(emergencyId: String?) {
        val mBundle = Bundle()
        if (emergencyId != null) {
            mBundle.putString("emergencyId", emergencyId)
        }
        val bottomSheetFragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, "net.belteto.mobiliz.ui.emergency.EmergencyFragment")
        bottomSheetFragment.arguments = mBundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.login_fragment_container, bottomSheetFragment)
            .commit()
    }


    /**
     * A logged-in user goes to HomeActivity with the loaded news and notifications, the launching
     * intent's action and notification id, and the app's pendingText when the application is App.
     * supportFinishAfterTransition then finishes this activity. Otherwise the agreement screen
     * opens with the token's agreement and id, using "" when the id is missing.
     */
    fun continueLogin() {
        if (viewModel.isLoggedIn) {
            HomeActivity.HomeIntentFactory.start(
                this,
                viewModel.newsItems,
                viewModel.notificationItems,
                intent.action,
                intent.getLongExtra("net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID", 0L),
                (application as? App)?.pendingText
            )
            supportFinishAfterTransition()
        } else {
            val agreementIntent = Intent(this, AgreementActivity::class.java).apply {
                putExtra("net.belteto.mobiliz.ui.login.agreement_", viewModel.token?.agreement)
                putExtra("net.belteto.mobiliz.ui.login.employee_id_", viewModel.token?.id ?: "")
            }
            startActivityForResult(agreementIntent, 100)
        }

    }


    /**
     * Callable that dismisses the dialog it is given, usable wherever a (MaterialDialog) -> Unit
     * button callback is expected; DISMISS holds one shared instance.
     */
    class DismissDialogAction : (MaterialDialog) -> Unit {

        override fun invoke(dialog: MaterialDialog) {
            dialog.dismiss()
        }

        companion object {
            val DISMISS = DismissDialogAction()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
