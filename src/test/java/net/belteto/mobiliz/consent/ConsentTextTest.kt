package net.belteto.mobiliz.consent

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → consent texts: a signed one stays closed, an unsigned one opens and is agreed to. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ConsentTextTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun unsignedTextOpensAndIsAgreedTo() {
        val home = HomeRobot()
        home.openMore("Explicit Consent Text")
        home.goTo(R.id.explicitConsentFragment)
        val list = { home.fragment.requireView().findViewById<RecyclerView>(R.id.explicit_consent_recycler_view) }
        home.waitFor("three consent texts") { list().adapter?.itemCount == 3 }
        home.screenshot("ConsentTexts")

        // The third text is signed already: a tap leaves the list open
        home.clickRow(list(), 2)
        assertEquals(R.id.explicitConsentFragment, home.destination)

        home.clickRow(list(), 1)
        home.goTo(R.id.explicitContentDetailFragment)
        val web = home.fragment.requireView().findViewById<WebView>(R.id.content_web_view)
        home.waitFor("the text") { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Shuttle service") == true }
        home.screenshot("ConsentText")

        home.fragment.requireView().findViewById<android.view.View>(R.id.right_button).performClick()
        home.goTo(R.id.explicitConsentFragment)
        // The server now counts the text as signed by this user
        val texts = home.ask { it.mapResponse(it.api.getExplicitConcentText(1, 999)) }.items!!
        assertEquals(listOf(false, true, true), texts.map { it.signed })
    }
}
