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
import app.util.observeLiveData
import k.c
import kotlinx.coroutines.launch
import app.login.lambdas.DefaultInstanceHolder
import app.login.lambdas.DisableBiometricLambda
import app.login.lambdas.DismissDialogLambda
import app.login.lambdas.DispatchLambda
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.local.Keys
import net.belteto.mobiliz.ui.agreement.AgreementActivity
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.webview.WebViewActivity
import security.SecureStore
import app.base2.BaseViewModel

class LoginActivity : ViewModelActivity<LoginBinding, LoginViewModel>() {

    override val viewModelClass = LoginViewModel::class.java
    override val layoutId = R.layout.v_login

    private val biometricManager by lazy { BiometricManager.from(this) }
    /**
     * Back removes the most recently added fragment, such as the emergency sheet, before it
     * finishes the activity.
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
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        binding.setHandler(DefaultInstanceHolder.instance)
        // Shown only when the stored user has a category id and that id is not "MY".
        binding.tvForgotComputerPassword.visibility = if (viewModel.appPrefs.userDetails?.categoryId != null
            && viewModel.appPrefs.userDetails?.categoryId != "MY") View.VISIBLE else View.GONE
        binding.btnLogin.setOnClickListener {
            viewModel.dispatch(true)
        }

        binding.btnSecondaryAction.setOnClickListener {
            onClick(it)
        }

        binding.tvForgotComputerPassword.setOnClickListener {
            val url = Keys.forgotPasswordUrl()
            url?.let {
                this.onClick(binding.tvForgotComputerPassword)
            }
        }

    }

    /**
     * Request code 100 is the agreement screen started in continueLogin. OK marks the user logged
     * in and continues. Cancel resets the UI state and clears both credential fields.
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
     * Only tvForgotPassword is handled. It opens WebViewActivity with the URL under "url", and
     * does nothing when no URL is configured.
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

        // The id is 0L when the activity was not opened from a notification.
        val notificationId = intent.getLongExtra(
            "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID",
            0L
        )
        val loginViewModel = viewModel
        // This runs on every resume, not only on first launch.
        loginViewModel.viewModelScope.launch {
            loginViewModel.dispatchNotifyValueEvent(notificationId)
        }
    }

    override fun onViewModelReady() {
        observeLiveData(viewModel.state, this) { state ->
            when (state) {
                is LoginViewModel.State.OnRetry -> {
                    // The loading dialog is dismissed and the password cleared before the retry
                    // dialog appears.
                    dismissLoadingDialog()
                    binding.etPassword.setText("")
                    // Dialog setters take default-argument masks as their last parameter
                    c(this).apply {
                        c.b(this)
                        c.g(this, null, getString(R.string.title_ops), 1)
                        c.d(this, null, getString(R.string.error_message_connection_issue), 5)
                        a(true)
                        c.f(this, R.string.action_try_again, null, DismissDialogLambda.instance, 2)
                        show()
                    }
                }
                is LoginViewModel.State.OnLoginResult -> {
                    when (state.status) {
                        true -> {
                            // The remind-me flag and the trimmed username and password are stored
                            // only when Remind me is checked.
                            if (binding.cbRemindMe.isChecked) {
                                val editor = appPrefs.store.sharedPreferences.edit()
                                editor.putBoolean("km_remind_me", true)
                                editor.apply()
                                SecureStore.save(binding.etUsername.text.toString().trim(), "km_username")
                                SecureStore.save(binding.etPassword.text.toString().trim(), "km_password")
                                // The biometric offer appears only if the device can authenticate
                                // and "km_biometric" is not yet set. Otherwise login continues
                                // directly.
                                if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                                    && !appPrefs.store.sharedPreferences.getBoolean("km_biometric", false)) {
                                    c(this).apply {
                                        c.b(this)
                                        c.g(this, null, getString(R.string.title_info), 1)
                                        c.d(this, null, getString(R.string.text_biometric), 5)
                                        a(true)
                                        // Declining goes to DisableBiometricLambda. Agreeing
                                        // dispatches with DEFAULT_VALUE.
                                        c.e(this, null, DisableBiometricLambda(this@LoginActivity), 2)
                                        c.f(this, R.string.action_button_agree, null, DispatchLambda(this@LoginActivity, DEFAULT_VALUE), 2)
                                        show()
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
                is LoginViewModel.State.OnNotificationData -> {
                    val notification = state.data
                    // A null payload is ignored.
                    if (notification == null) return@observeLiveData
                    // Only "emergency" notifications open the sheet. The notification is marked
                    // read locally before the view model updates it.
                    if (notification.type == "emergency") {
                        showEmergencyFragment(notification.sid)
                        val loginViewModel = viewModel
                        notification.isRead = true
                        loginViewModel.viewModelScope.launch {
                            loginViewModel.updateNotification(notification)
                        }
                    }
                }
            }
        }
    }

    fun showEmergencyFragment(emergencyId: String?) {
        val mBundle = Bundle()
        // Without an id, the fragment gets an empty bundle with no "emergencyId".
        if (emergencyId != null) {
            mBundle.putString("emergencyId", emergencyId)
        }
        val bottomSheetFragment = EmergencyFragment()
        bottomSheetFragment.arguments = mBundle
        // replace swaps out any fragment already in that container, so at most one sheet is shown
        // there.
        supportFragmentManager.beginTransaction()
            .replace(2131362256, bottomSheetFragment)
            .commit()
    }


    /**
     * A logged-in user goes to HomeActivity with the loaded items, the launch intent's action, the
     * notification id and the pending text, and this activity finishes. Otherwise the agreement
     * screen comes first, and its result returns through onActivityResult with code 100.
     */
    fun continueLogin() {
        if (viewModel.isLoggedIn) {
            HomeActivity.start(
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
                // A missing token id is sent as an empty string. The agreement extra may be null.
                putExtra("net.belteto.mobiliz.ui.login.employee_id_", viewModel.token?.id ?: "")
            }
            startActivityForResult(agreementIntent, 100)
        }

    }


    /**
     * Dialog callback that only dismisses the dialog. DISMISS is a shared instance.
     */
    class DismissDialogAction : (c) -> Unit {

        override fun invoke(dialog: c) {
            dialog.dismiss()
        }

        companion object {
            val DISMISS = DismissDialogAction()
        }
    }

    companion object {
        /**
         * Passed to DispatchLambda when the user agrees to biometric login.
         */
        const val DEFAULT_VALUE = 0
    }
}
