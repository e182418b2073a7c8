/*
 * Handles the result of a biometric prompt shown by the splash activity. An error or a rejected
 * attempt shows a short toast and sends the user to login, and an error's own text is inserted
 * into its message. A success only asks the splash view model for a token and does not navigate
 * here.
 */
package splash

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.splash.SplashActivity

class BiometricCallback(val splashActivity: SplashActivity) :
            BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(
                    splashActivity.applicationContext,
                    splashActivity.resources.getString(R.string.biometric_error_prompt_dynamic, errString),
                    Toast.LENGTH_SHORT
                ).show()
                splashActivity.navigateToLogin()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Toast.makeText(
                    splashActivity.applicationContext, splashActivity.getString(
                        R.string.biometric_error_prompt
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                // onAuthenticationFailed fires for each rejected attempt while the prompt stays
                // open, so the first rejected attempt already leads to login.
                splashActivity.navigateToLogin()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                splashActivity.viewModel.getToken()
            }
        }
