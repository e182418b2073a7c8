/*
 * Opens the vCard screen from the More menu through HomeRobot and checks three outputs. The first
 * is a .vcf file in the activity's files directory whose text begins with BEGIN:VCARD. The second
 * is a photo drawable, along with the profile's name among the screen's texts. The third is a
 * share chooser whose wrapped Intent streams that file through a content URI. The test waits for
 * the file to exist before checking anything else.
 */
package net.belteto.mobiliz.vcard

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** More → my vCard: the code image and the profile, the .vcf written and shared as a file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VCardTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun cardIsShownWrittenAndShared() {
        val home = HomeRobot()
        home.openMore("vcard")
        home.goTo(R.id.vCardFragment)
        val file = File(home.activity.filesDir, "ayse_demir.vcf")
        home.waitFor("the card") { file.exists() }
        assertTrue(file.readText().startsWith("BEGIN:VCARD"))
        assertNotNull(home.fragment.requireView().findViewById<ImageView>(R.id.ivPhoto).drawable)
        assertTrue(home.texts(home.fragment.requireView()).contains("Ayse Demir"))
        home.screenshot("VCard")

        home.fragment.requireView().findViewById<android.view.View>(R.id.btnShare).performClick()
        // The first started activity is the chooser; the share Intent travels in its EXTRA_INTENT,
        // and its stream is a content URI for the file under the provider's files path.
        val chooser = shadowOf(home.activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://net.belteto.mobiliz.provider/files/ayse_demir.vcf", stream.toString())
    }
}
