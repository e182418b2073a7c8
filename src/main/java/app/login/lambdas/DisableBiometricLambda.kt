/*
 * Dialog callback that turns biometric login off in the activity's stored preferences, then
 * resumes the login flow through continueLogin.
 */
package app.login.lambdas

import com.afollestad.materialdialogs.MaterialDialog

import net.belteto.mobiliz.ui.login.LoginActivity

class DisableBiometricLambda(private val activity: LoginActivity) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // The argument must be a MaterialDialog or this cast throws.
        val dialog = p0 as MaterialDialog
        val editor = activity.appPrefs.storage.preferences.edit()
        editor.putBoolean("km_biometric", false)
        editor.apply()
        activity.continueLogin()
        return kotlin.Unit
    }
}
