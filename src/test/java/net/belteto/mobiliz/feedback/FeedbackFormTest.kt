package net.belteto.mobiliz.feedback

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

    @get:Rule
    val server = StubServer()

    @Test
    fun ratedFeedbackIsSentAndListed() {
        val home = HomeRobot()
        home.openMore("feedbackList")
        home.goTo(R.id.feedBackListFragment)
        home.fragment.requireView().findViewById<View>(R.id.list_action_button).performClick()
        home.goTo(R.id.feedbackFragment)
        val form = home.fragment as FeedbackFragment
        val b = form.binding
        home.waitFor("locations") { b.subjectInput.adapter?.count == 2 }
        home.choose(b.subjectInput, 0)
        home.waitFor("companies there") { b.typeInput.adapter?.count == 1 }
        home.choose(b.typeInput, 0)
        home.waitFor("categories") { b.categoryInput.adapter?.count == 2 }
        home.choose(b.categoryInput, 0)
        home.waitFor("units") { b.targetInput.adapter?.count == 2 }
        home.choose(b.targetInput, 0)
        home.waitFor("the question") { b.recyclerView.adapter?.itemCount == 1 }
        b.commentInput.setText("Warm and tasty")
        home.waitFor("the question row") { b.recyclerView.findViewHolderForAdapterPosition(0) != null }
        home.clickRow(home.innerList(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!, 0)
        home.screenshot("FeedbackForm")

        // No stars yet
        b.positiveButton.performClick()
        assertTrue(home.dialogTexts().contains(form.getString(R.string.please_make_rate)))
        home.dialog!!.dismiss()

        b.ratingBar.rating = 4f
        b.positiveButton.performClick()
        home.waitFor("the thanks") { home.dialogTexts().contains(home.activity.getString(R.string.text_suggestIdea)) }
        home.goTo(R.id.feedBackListFragment)
        val list = home.fragment.requireView().findViewById<RecyclerView>(R.id.feedback_list_recycler_view)
        home.waitFor("the feedback in the list") { list.adapter?.itemCount == 1 }
        home.screenshot("MyFeedback")
        val sent = home.ask { it.mapResponse(it.api.getFeedbackList(1, 10, 1)) }.items!!.single()
        assertEquals(4, sent.starLevel)
    }
}
