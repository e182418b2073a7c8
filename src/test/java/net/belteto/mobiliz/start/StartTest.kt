package net.belteto.mobiliz.start

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.agreement.AgreementActivity
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoFragment
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The README's start command: the app starts at its launcher (SplashActivity) against the server
 * stand-in, as a user starts it, and a picture of each screen it reaches is saved in
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @get:Rule
    val server = StubServer()

    @Before
    fun picasso() = Screens.startPicassoProvider()

    /** A new user logs in through the form, accepts the agreement and lands on Home. */
    @Test
    fun newUserLogsInAcceptsTheAgreementAndSeesHome() {
        val splash = Screens.start(SplashActivity::class.java)
        Screens.shot(splash, "Splash")
        val login = Screens.follow(splash, LoginActivity::class.java)
        Screens.shot(login, "Login")

        login.binding.etUsername.setText("john.smith")
        login.binding.etPassword.setText("Secret55")
        login.binding.cbRemindMe.isChecked = true
        login.binding.btnLogin.performClick()
        // With remember me, a device that can authenticate offers biometric login: accepted
        Screens.waitFor("the biometric offer") { "Use biometric login?" in Screens.dialogTexts() }
        assertFalse(login.loadingDialog!!.isShowing)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val agreement = Screens.follow(login, AgreementActivity::class.java)
        Screens.waitFor("the agreement text") { shadowOf(agreement.binding.webView).lastLoadDataWithBaseURL?.data == "<p>Consent text</p>" }
        Screens.shot(agreement, "Agreement")
        agreement.findViewById<View>(R.id.btnOk).performClick()
        Screens.waitFor("the agreement to be accepted") { agreement.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).resultCode)
        shadowOf(login).receiveResult(agreement.intent, Activity.RESULT_OK, shadowOf(agreement).resultIntent)

        val home = Screens.follow(login, HomeActivity::class.java)
        Screens.waitFor("the notification badge") { home.binding.toolbar.notificationBadge.visibility == View.VISIBLE }
        assertEquals("2", home.binding.toolbar.notificationBadge.text.toString())
        assertEquals(5, home.binding.bottomNavigation.menu.size())
        Screens.waitFor("the news feed") {
            ((home.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment as? BeltetoFragment)?.adapter?.itemCount ?: 0) > 0
        }
        Screens.shot(home, "Home")
        // Remember me keeps the login for the next start; a SuccessFactors user's credentials are kept too
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0)
        assertEquals(listOf(true, true, "john.smith", "john.smith"),
            listOf(prefs.getBoolean("km_remind_me", false), prefs.getBoolean("km_biometric", false), prefs.getString("km_username", ""), prefs.getString("km_sf_username", "")))
    }

    /** A user who chose "remember me" is logged in silently and lands on Home. */
    @Test
    fun savedUserIsLoggedInSilently() {
        RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0).edit()
            .putBoolean("km_remind_me", true).putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
        val splash = Screens.start(SplashActivity::class.java)
        val home = Screens.follow(splash, HomeActivity::class.java)
        Screens.waitFor("the notification badge") { home.binding.toolbar.notificationBadge.visibility == View.VISIBLE }
        assertEquals(R.id.homeFragment, home.getNavController2().currentDestination?.id)
    }
}
