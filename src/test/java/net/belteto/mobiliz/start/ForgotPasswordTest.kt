package net.belteto.mobiliz.start

import android.view.View
import app.databinding.ForgotComputerPasswordBinding
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The forgotten password's web page and the computer (AD) password reset, from the login screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForgotPasswordTest {
    @get:Rule
    val server = StubServer()

    @Before
    fun picasso() = Screens.startPicassoProvider()

    @Test
    fun forgottenPasswordsFromTheLoginScreen() {
        // A user who logged in before on this device, of a category other than "MY", sees both links
        RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0).edit()
            .putString("km_user_details", """{"id":"E1001","categoryId":"TR"}""").commit()
        val login = Screens.start(LoginActivity::class.java)

        // The forgotten (company) password: its web page
        login.binding.tvForgotPassword.performClick()
        val page = Screens.follow(login, WebViewActivity::class.java)
        assertEquals(net.belteto.mobiliz.data.local.Keys.forgotPasswordUrl(), shadowOf(page.binding.webView).lastLoadedUrl)
        Screens.shot(page, "ForgotPassword")

        // The computer (AD) password: the form, then the reset
        assertEquals(View.VISIBLE, login.binding.tvForgotComputerPassword.visibility)
        login.binding.tvForgotComputerPassword.performClick()
        Screens.waitFor("the computer password form") { login.supportFragmentManager.fragments.any { it is ForgotComputerPasswordFragment && it.isResumed } }
        val form = login.supportFragmentManager.fragments.first { it is ForgotComputerPasswordFragment } as ForgotComputerPasswordFragment
        val binding = form.binding as ForgotComputerPasswordBinding
        // A name no user has is refused with the server's message
        binding.userNameInput.setText("nobody")
        binding.sendButton.performClick()
        Screens.waitFor("the refusal") { "There is no user with this name." in Screens.dialogTexts() }
        binding.userNameInput.setText("ayse.demir")
        Screens.shot(login, "ForgotComputerPassword")
        binding.sendButton.performClick()
        Screens.waitFor("the confirmation") { "Your password was reset. Check your messages." in Screens.dialogTexts() }
    }
}
