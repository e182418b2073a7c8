/*
 * Fills and sends the danger-report form through HomeRobot. The four dropdowns form a cascade of
 * company, location, unit type and class, and each one fills only after the server answers the
 * previous choice. The unit type also brings the single question, so every choice is followed by a
 * waitFor on the next adapter's count. Pressing send checks location, class, comment and answers
 * before sending, and each refusal is read from the dialog's texts. The first test attaches a
 * camera photo. The second attaches gallery videos, served through PickedVideos and the resolver
 * shadow, with one of them too large. Both tests read the sent report back from the server through
 * home.ask.
 */
package net.belteto.mobiliz.danger

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream

/** More → danger reports → new report: the cascade, the send checks, a photo, and the report in the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DangerReportTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun reportWithAPhotoIsSentAndListed() {
        // The permission is granted before the form opens, so the camera option leads straight to
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = HomeRobot()
        val form = openForm(home)
        val b = form.binding
        home.waitFor("companies") { b.firstDropdown.adapter?.count == 2 }

        // Sending before choosing: the first check (location) answers
        b.firstButton.performClick()
        // With nothing chosen yet, the location message is the one expected.
        assertTrue(home.dialogTexts().contains(form.getString(R.string.please_select_location)))
        home.dialog!!.dismiss()

        home.choose(b.firstDropdown, 0)
        home.waitFor("locations") { b.secondDropdown.adapter?.count == 2 }
        home.choose(b.secondDropdown, 0)
        home.waitFor("unit types") { b.thirdDropdown.adapter?.count == 2 }
        home.choose(b.thirdDropdown, 0)
        // The unit type brings both the three classes and the one question, and both must be in
        // place before going on.
        home.waitFor("classes and the question") { b.fourthDropdown.adapter?.count == 3 && b.recyclerView.adapter?.itemCount == 1 }

        // No class yet
        b.inputText.setText("Wet floor at the entrance")
        b.firstButton.performClick()
        assertTrue(home.dialogTexts().contains(form.getString(R.string.please_select_a_class)))
        home.dialog!!.dismiss()
        home.choose(b.fourthDropdown, 0)

        // The question: "No"
        home.waitFor("the question row") { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // innerList finds the answers' list nested in the question row, and its position 1 is the
        // answer clicked.
        home.clickRow(home.innerList(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!, 1)

        // A photo from the camera
        b.secondButton.performClick()
        home.idle()
        // The source chooser is the form's only child DialogFragment, and single() fails if none
        // or several are open.
        val sources = form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        sources.requireView().findViewById<View>(R.id.button_1).performClick()
        home.idle()
        val capture = shadowOf(home.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // The camera's answer is a 40×30 bitmap in the data extra. The form saves it as a .jpg
        // file, which the button then names.
        shadowOf(home.activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        home.waitFor("the attachment") { b.secondButton.text.endsWith(".jpg") }
        home.screenshot("DangerReport")

        b.firstButton.performClick()
        home.waitFor("the thanks") { home.dialogTexts().contains(home.activity.getString(R.string.danger_application_success_message2)) }
        home.goTo(R.id.dangerFeedbackListFragment)
        val list = home.fragment.requireView().findViewById<RecyclerView>(R.id.feedback_list_recycler_view)
        home.waitFor("the report in the list") { list.adapter?.itemCount == 1 }
        home.screenshot("DangerReports")
        // home.ask calls the API directly, so the stored fields are checked and not just the
        // listed row.
        val sent = home.ask { it.mapResponse(it.api.getFeedbackList(1, 10, 2)) }.items!!.single()
        assertEquals("Wet floor at the entrance", sent.comment)
        assertEquals(3, sent.categoryId)
        assertEquals(10, sent.unitId)
        assertTrue(sent.isFileUploaded == true)
    }

    /** The gallery's side of a picked video: its type (the stream comes from the test's resolver). */
    class PickedVideos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only the type matters here, because it makes the picked Uri read as a video. The other
         * overrides do nothing, and the bytes come from the stream supplier that pickVideo
         * registers.
         */
        override fun getType(uri: Uri) = "video/mp4"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** More → danger reports → the list's button → the form. */
    private fun openForm(home: HomeRobot): DangerFeedbackFragment {
        home.openMore("Danger Feedback")
        home.goTo(R.id.dangerFeedbackListFragment)
        home.fragment.requireView().findViewById<View>(R.id.list_action_button).performClick()
        home.goTo(R.id.dangerFeedbackFragment)
        return home.fragment as DangerFeedbackFragment
    }

    /** A video of [bytes] picked from the gallery. */
    private fun pickVideo(home: HomeRobot, form: DangerFeedbackFragment, bytes: Int) {
        form.binding.secondButton.performClick()
        home.idle()
        // Button 2 of the source chooser is the gallery in this form.
        form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.button_2).performClick()
        home.idle()
        val picker = shadowOf(home.activity).nextStartedActivityForResult
        // The size is part of the Uri, so each call registers its own supplier. The stream is that
        // many zero bytes, and only its length counts.
        val uri = Uri.parse("content://picked.videos/video-$bytes.mp4")
        shadowOf(form.requireContext().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(ByteArray(bytes)) }
        shadowOf(home.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun theChecksRunInOrderAndAVideoOver10MbIsRefused() {
        Robolectric.setupContentProvider(PickedVideos::class.java, "picked.videos")
        val home = HomeRobot()
        val form = openForm(home)
        val b = form.binding
        // Sends the form, expects the message among the dialog's texts, and dismisses that dialog
        // so the next check starts clean.
        fun refused(message: Int) {
            b.firstButton.performClick()
            assertTrue(home.dialogTexts().contains(form.getString(message)))
            home.dialog!!.dismiss()
        }
        // The second company has one location
        home.waitFor("companies") { b.firstDropdown.adapter?.count == 2 }
        // Index 1 is the second company, which has only one location.
        home.choose(b.firstDropdown, 1)
        home.waitFor("locations") { b.secondDropdown.adapter?.count == 1 }
        home.choose(b.secondDropdown, 0)
        home.waitFor("unit types") { b.thirdDropdown.adapter?.count == 2 }
        home.choose(b.thirdDropdown, 0)
        home.waitFor("classes and the question") { b.fourthDropdown.adapter?.count == 3 && b.recyclerView.adapter?.itemCount == 1 }
        // A class is now chosen, but there is no comment and no answer yet. The comment check
        // fires first, then the answers check.
        home.choose(b.fourthDropdown, 2)
        refused(R.string.you_have_to_fill_comment)
        b.inputText.setText("Loose cable")
        refused(R.string.please_answer_all_questions)
        home.waitFor("the question row") { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        home.clickRow(home.innerList(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!, 0)

        // 11 × 1024 × 1024 is 11,534,336 bytes, above the 10 MB named in the test. Refused, the
        // video leaves pdfType null, and 2048 bytes is accepted after it.
        pickVideo(home, form, 11 * 1024 * 1024)
        home.waitFor("the size refusal") { home.dialogTexts().contains(form.getString(R.string.file_too_large)) }
        home.dialog!!.dismiss()
        assertTrue(form.viewModel.pdfType == null)
        pickVideo(home, form, 2048)
        home.waitFor("the attached video") { form.viewModel.pdfType != null }

        b.firstButton.performClick()
        home.waitFor("the thanks") { home.dialogTexts().contains(home.activity.getString(R.string.danger_application_success_message2)) }
        val sent = home.ask { it.mapResponse(it.api.getFeedbackList(1, 10, 2)) }.items!!.single()
        assertEquals("Loose cable", sent.comment)
        // C2 is the id of the second company chosen above.
        assertEquals("C2", sent.companyId)
        assertTrue(sent.isFileUploaded == true)
    }
}
