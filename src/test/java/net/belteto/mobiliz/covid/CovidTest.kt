/*
 * Drives the COVID-19 screen through HomeRobot from the More tab. It checks the two records' rows,
 * refuses the storage permission once, and then uploads one PDF per record. Each upload clicks a
 * button and takes the chooser the fragment started from the activity shadow. The test then feeds
 * back a file Uri as the picker's result. A row changes only after the server answers, so each
 * step polls with idleUntil.
 */
package net.belteto.mobiliz.covid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.ui.home.fragment.covid.CovidFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** COVID-19 status: the two records, a PDF uploaded for each, and the storage permission refused once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CovidTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun uploadAVaccinationCardAndAPcrTest() {
        // More → "COVID-19 status"
        val home = HomeRobot()
        home.closeAnnouncement()
        home.openMore("covid")
        home.goTo(R.id.covidFragment)
        val covid = home.fragment as CovidFragment
        // The rows stay empty until the status fetch answers.
        idleUntil { covid.binding.rowContent.text.isNotEmpty() }
        assertEquals(covid.getString(R.string.msg_previous_found), covid.binding.rowContent.text.toString())
        assertEquals(covid.getString(R.string.msg_previous_not_found), covid.binding.rowContent2.text.toString())
        home.screenshot("CovidFragment")

        // Without the storage permission the picker does not open; refused for good, settings are pointed to
        covid.binding.contact.performClick()
        // The click asks for the permission, and the test answers it by hand with a denial. That
        // denial is what should bring up the dialog pointing to settings.
        covid.onRequestPermissionsResult(3, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()

        // The permission is granted on the application shadow, so the next clicks open the picker.
        shadowOf(home.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val pdf = File(home.activity.cacheDir, "card.pdf").apply { writeText("%PDF-1.4 card") }
        // Each button is paired with the row it updates, and the same small PDF is sent for both.
        for ((button, row) in listOf(covid.binding.contact to covid.binding.rowContent, covid.binding.laboratories to covid.binding.rowContent2)) {
            button.performClick()
            val picker = shadowOf(home.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
            shadowOf(home.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
            // The upload is in review: status 9 shows the server's message
            idleUntil { row.text.contains("Your document is being checked.") }
        }
        home.screenshot("CovidFragmentUploaded")
    }
}
