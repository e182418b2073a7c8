/*
 * Checks the error and gate paths of the login and start screens through Screens against the
 * StubServer rule, with Picasso's provider started before each test. The tests press login with
 * missing or wrong input, decline the agreement, and push a version result into the splash view
 * model. They also seed saved login data to see a stale token renewed. Each asserts dialog texts,
 * cleared fields, or that no further activity was started.
 */
package net.belteto.mobiliz.start

import android.app.Activity
import android.view.View
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.agreement.AgreementActivity
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.splash.SplashActivity
import net.belteto.mobiliz.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The rules and error paths the start and login jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginRulesTest {
    @get:Rule
    val server = StubServer()

    /**
     * Before each test, because Picasso otherwise finds no context under Robolectric, as Home's
     * setup notes.
     */
    @Before
    fun picasso() = Screens.startPicassoProvider()

    @Test
    fun emptyFieldAndWrongPasswordShowTheAppsMessages() {
        val login = Screens.start(LoginActivity::class.java)
        login.binding.etUsername.setText("ayse.demir")
        login.binding.btnLogin.performClick()
        // Only the username is set, so the missing-field message appears at once, without waiting
        // for the server.
        assertTrue(Screens.dialogTexts().toString(), "Please enter your username and password." in Screens.dialogTexts())
        ShadowDialog.getLatestDialog().dismiss()

        login.binding.etPassword.setText("wrong")
        login.binding.btnLogin.performClick()
        // The wrong-password answer comes from the server, hence the wait.
        Screens.waitFor("the retry dialog") { "Oops!" in Screens.dialogTexts() }
        // The password field is emptied after the failed login.
        assertEquals("", login.binding.etPassword.text.toString())
        Screens.shot(login, "LoginWrongPassword")
        // No activity was started, so the user stays at login.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun declinedAgreementLeavesTheUserAtLogin() {
        val login = Screens.start(LoginActivity::class.java)
        login.binding.etUsername.setText("john.smith")
        login.binding.etPassword.setText("Secret55")
        login.binding.btnLogin.performClick()
        val agreement = Screens.follow(login, AgreementActivity::class.java)
        agreement.findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(agreement).resultCode)
        // Robolectric does not hand the result back by itself, so it is passed to the login screen
        // with the agreement's own intent, result code and result data.
        shadowOf(login).receiveResult(agreement.intent, Activity.RESULT_CANCELED, shadowOf(agreement).resultIntent)
        Screens.waitFor("the fields to be cleared") { login.binding.etUsername.text.isEmpty() }
        assertEquals("", login.binding.etPassword.text.toString())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** The forced-update gate: a server minimum above the app's 79 shows the update dialog (its button leaves the app for the store). */
    @Test
    fun serverMinimumAboveTheAppsVersionShowsTheUpdateDialog() {
        val splash = Screens.start(SplashActivity::class.java)
        // The result is written into the view model's state directly instead of being fetched. 80
        // is above the app's version, so the update dialog shows.
        splash.viewModel.state.value = SplashViewModel.UiState.OnVersionResult(80)
        assertTrue(Screens.dialogTexts().toString(), "A new version of the app is available. Please update it to go on." in Screens.dialogTexts())
        Screens.shot(splash, "SplashUpdate")
    }

    /** A stale token is renewed with the saved login, and Home loads as if nothing happened. */
    @Test
    fun expiredTokenIsRenewedWithoutTheUserSeeingIt() {
        // Seeds the km_preferences file with an expired token plus the remind-me flag and saved
        // credentials that the renewal relies on.
        RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0).edit()
            .putString("km_token", "expired").putBoolean("km_remind_me", true)
            .putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
        val home = Screens.start(HomeActivity::class.java)
        Screens.waitFor("the notification badge") { home.binding.toolbar.notificationBadge.visibility == View.VISIBLE }
        // The count reaches the badge through the binding, on the next frame
        home.binding.toolbar.executePendingBindings()
        // The badge must read 2 after the home screen's requests succeed with the renewed token.
        assertEquals("2", home.binding.toolbar.notificationBadge.text.toString())
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
