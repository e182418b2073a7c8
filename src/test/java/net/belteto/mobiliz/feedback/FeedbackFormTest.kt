/*
 * Drives the new-feedback form end to end on a Robolectric home screen, through HomeRobot, against
 * the StubServer rule. Each test logs in with a fresh HomeRobot, reaches the form through
 * openForm, and then fills the dropdowns in a fixed order, because each list fills only after the
 * previous one has been chosen. What a submit stored is read back from the server with home.ask,
 * not from the screen. One test walks the form's refusals in the order it raises them: location,
 * rating, comment, then unanswered questions. The last test seeds twelve entries through the API
 * and expects the list screen to show all of them.
 */
package net.belteto.mobiliz.feedback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → my feedback → new feedback: the cascade, the rating check, and the feedback in the list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackFormTest {

    /**
     * The rule that the screens' requests reach during each test; the assertions later read back
     * what it stored.
     */
    @get:Rule
    val server = StubServer()

    @Test
    fun ratedFeedbackIsSentAndListed() {
        val home = HomeRobot()
        val form = openForm(home)
        val b = form.binding
        // choose reads adapter.getItem(position), so each step first waits for its list to fill;
        // choosing earlier would read from an empty adapter.
        home.waitFor("locations") { b.subjectInput.adapter?.count == 2 }
        home.choose(b.subjectInput, 0)
        // Choosing location 0 triggers loading of its companies, and the count of 1 is the stub
        // data for that location.
        home.waitFor("companies there") { b.typeInput.adapter?.count == 1 }
        home.choose(b.typeInput, 0)
        home.waitFor("categories") { b.categoryInput.adapter?.count == 2 }
        home.choose(b.categoryInput, 0)
        home.waitFor("units") { b.targetInput.adapter?.count == 2 }
        home.choose(b.targetInput, 0)
        // Choosing the unit loads the questions; the form is expected to show exactly one.
        home.waitFor("the question") { b.recyclerView.adapter?.itemCount == 1 }
        b.commentInput.setText("Warm and tasty")
        home.waitFor("the question row") { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // A question's options sit in a nested RecyclerView; innerList finds it in the first row,
        // and option 0 answers the only question.
        home.clickRow(home.innerList(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!, 0)
        home.screenshot("FeedbackForm")

        // No stars yet
        b.positiveButton.performClick()
        // The rating is still 0 here, so the submit is refused with please_make_rate.
        assertTrue(home.dialogTexts().contains(form.getString(R.string.please_make_rate)))
        // dialogTexts reads whichever dialog was shown last, so this one is closed before the next
        // submit.
        home.dialog!!.dismiss()

        b.ratingBar.rating = 4f
        b.positiveButton.performClick()
        // With 4 stars every check passes, and the thanks dialog carries text_suggestIdea.
        home.waitFor("the thanks") { home.dialogTexts().contains(home.activity.getString(R.string.text_suggestIdea)) }
        home.goTo(R.id.feedBackListFragment)
        val list = home.fragment.requireView().findViewById<RecyclerView>(R.id.feedback_list_recycler_view)
        home.waitFor("the feedback in the list") { list.adapter?.itemCount == 1 }
        home.screenshot("MyFeedback")
        // single() makes the test fail unless the server holds exactly one feedback for this user.
        val sent = home.ask { it.mapResponse(it.api.getFeedbackList(1, 10, 1)) }.items!!.single()
        // The rating bar's 4f arrives on the server as starLevel 4.
        assertEquals(4, sent.starLevel)
    }

    /**
     * Opens More, then the feedbackList item, then the list's action button; the cast holds only
     * once navigation has reached feedbackFragment.
     */
    private fun openForm(home: HomeRobot): FeedbackFragment {
        home.openMore("feedbackList")
        home.goTo(R.id.feedBackListFragment)
        home.fragment.requireView().findViewById<View>(R.id.list_action_button).performClick()
        home.goTo(R.id.feedbackFragment)
        return home.fragment as FeedbackFragment
    }

    @Test
    fun theChecksRunInOrderAndADiscardedPhotoIsNotSent() {
        // Granted before the form opens, because the photo step below starts the camera capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = HomeRobot()
        val form = openForm(home)
        val b = form.binding
        // Submits, expects a dialog with the given message, and closes it so that the next refusal
        // is read from a new dialog.
        fun refused(message: Int) {
            b.positiveButton.performClick()
            assertTrue(home.dialogTexts().contains(form.getString(message)))
            home.dialog!!.dismiss()
        }
        home.waitFor("locations") { b.subjectInput.adapter?.count == 2 }
        // Nothing has been chosen yet, so the first refusal is for the location.
        refused(R.string.please_select_location)
        // Ankara, its one company, the canteen, hygiene
        home.choose(b.subjectInput, 1)
        home.waitFor("companies there") { b.typeInput.adapter?.count == 1 }
        home.choose(b.typeInput, 0)
        home.waitFor("categories") { b.categoryInput.adapter?.count == 2 }
        home.choose(b.categoryInput, 0)
        home.waitFor("units") { b.targetInput.adapter?.count == 2 }
        // Unit row 1 here is the one the server later reports as unitId 8, under categoryId 1.
        home.choose(b.targetInput, 1)
        home.waitFor("the question row") { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // Half a star counts as none
        b.ratingBar.rating = 0.5f
        // 0.5 is below one star and is refused like 0.
        refused(R.string.please_make_rate)
        b.ratingBar.rating = 3f
        // 3 stars passes the rating check, and the empty comment is refused next.
        refused(R.string.you_have_to_fill_comment)
        b.commentInput.setText("Tables were sticky")
        // With a comment present, the one unanswered question is now the reason for the refusal.
        refused(R.string.please_answer_all_questions)
        home.clickRow(home.innerList(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!, 1)

        // A photo is taken, then discarded
        b.negativeButton.performClick()
        home.idle()
        // The negative button opens a DialogFragment among the form's child fragments; single()
        // requires exactly one, and its button_1 starts the capture that is checked below.
        form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.button_1).performClick()
        home.idle()
        val capture = shadowOf(home.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The result carries a 40×30 bitmap under the "data" extra; the form then names the
        // attachment on the negative button, with a .jpg ending.
        shadowOf(home.activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        home.waitFor("the attachment") { b.negativeButton.text.endsWith(".jpg") }
        // Tapping the button while an attachment is shown opens a MaterialDialog, and its positive
        // button removes the attachment.
        b.negativeButton.performClick()
        (home.dialog as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        home.waitFor("the attachment gone") { !b.negativeButton.text.endsWith(".jpg") }

        b.positiveButton.performClick()
        home.waitFor("the thanks") { home.dialogTexts().contains(home.activity.getString(R.string.text_suggestIdea)) }
        val sent = home.ask { it.mapResponse(it.api.getFeedbackList(1, 10, 1)) }.items!!.single()
        assertEquals("Tables were sticky", sent.comment)
        assertEquals(3, sent.starLevel)
        assertEquals(1, sent.categoryId)
        assertEquals(8, sent.unitId)
        // The comparison with false also fails when the field is null, so the server must state
        // that no file came.
        assertTrue(sent.isFileUploaded == false)
    }

    /**
     * Twelve entries are posted straight through the API as text/plain parts with no file, before
     * the list is opened.
     */
    @Test
    fun ownFeedbackLoadsPageByPage() {
        val home = HomeRobot()
        for (i in 1..12) {
            val fields = mapOf("CategoryId" to "1", "UnitId" to "7", "Comment" to "Note $i", "CompanyId" to "C1", "LocationId" to "L1", "StarLevel" to "5")
            home.ask { it.mapResponse(it.api.postFeedback(fields.mapValues { f -> f.value.toRequestBody("text/plain".toMediaType()) }, null)) }
        }
        home.openMore("feedbackList")
        home.goTo(R.id.feedBackListFragment)
        val list = home.fragment.requireView().findViewById<RecyclerView>(R.id.feedback_list_recycler_view)
        // The count of 12 shows that every seeded entry reached the list.
        home.waitFor("both pages") { list.adapter?.itemCount == 12 }
        list.scrollToPosition(11)
        home.idle()
        // Scrolling to the last row and idling must leave the count at 12, with no rows added or
        // dropped.
        assertEquals(12, list.adapter?.itemCount)
    }
}
