/*
 * Runs the survey screens inside a real HomeActivity under Robolectric, with a StubServer rule
 * supplying the surveys, their statistics and the response endpoints. Each test starts from
 * @Before, which logs a remembered user in through SplashActivity. Private helpers then open the
 * survey tab, tap list rows, pick choices and wait for a fragment type to become the nav host's
 * current destination. Waiting is always done by polling: the main looper is pumped and a
 * condition is rechecked. On the question screen, clicking titleText acts as Next, and
 * viewModel.questionCount tells which question is shown.
 */
package net.belteto.mobiliz.survey

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.service.MyFirebaseMessagingService
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.survey.SurveyFragment
import net.belteto.mobiliz.ui.home.fragment.survey.finish.SurveyFinishFragment
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultFragment
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartFragment
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The survey jobs as a user runs them: logged in against the server stand-in, HomeActivity's
 * bottom menu (or a surveys push) opens the survey list or a survey; rows and buttons lead through
 * start, questions, finish and results; then the rules the questions keep (required choice, text
 * minimum, leaving with partial answers that a later visit continues).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SurveyJobsTest {

    /**
     * Answers the app's requests; the partial-answer check searches what server.get returns for
     * survey 31's responses.
     */
    @get:Rule
    val server = StubServer()

    private lateinit var home: HomeActivity

    @Before
    fun startLoggedIn() {
        // A saved user: Splash logs in at the stand-in and opens HomeActivity, as the app starts
        Screens.startPicassoProvider()
        // commit() writes synchronously, so Splash sees the saved user as soon as it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0).edit().putBoolean("km_remind_me", true)
            .putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
        // follow fails unless the activity Splash starts next is HomeActivity.
        home = Screens.follow(Screens.start(SplashActivity::class.java), HomeActivity::class.java)
        idle()
    }

    @Test
    fun surveyTabListsSurveysAndOpensEachByItsState() {
        val list = openSurveyTab()
        // Row 0 and row 1 lead to a start screen, row 2 leads to results, and row 3 leads to the
        // info dialog.
        assertEquals(4, list.binding.listView.adapter!!.itemCount)
        screenshot("SurveyList")
        // Closed and not sharing its statistics: the info dialog
        tapRow(list.binding.listView, 3)
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)
        screenshot("SurveyInfoDialog")
        // The dialog's own action_button closes it before the next row is tapped.
        info.findViewById<View>(R.id.action_button).performClick()
        // Closed but sharing its statistics: the results
        tapRow(list.binding.listView, 2)
        val result = waitFor<SurveyResultFragment>()
        // Waiting on the title shows that the statistics have arrived, not only that the screen
        // opened.
        waitUntil("stats") { result.binding.titleText.text.toString() == "Parking survey" }
    }

    @Test
    fun answeringASurveyEndsOnItsResultsInTwoViews() {
        answerCanteenSurvey()
        val finish = waitFor<SurveyFinishFragment>()
        screenshot("SurveyFinish")
        // secondButton on the finish screen leads to the results.
        finish.binding.secondButton.performClick()
        val result = waitFor<SurveyResultFragment>()
        // Survey 31's statistics are expected to list three rows.
        waitUntil("stats") { (result.binding.recyclerView.adapter?.itemCount ?: 0) == 3 }
        screenshot("SurveyResult")
        result.binding.bottomLayout.performClick()
        idle()
        // After bottomLayout is tapped, selectedChoice reads 1; this is how the test sees the
        // switch to the second view.
        assertEquals(1, result.viewModel.selectedChoice.get())
        screenshot("SurveyResultVotes")
    }

    @Test
    fun aSurveysPushOpensTheSurveyWhoseStartButtonStartsIt() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New survey"); putString("body", "Please answer the shuttle survey.")
            putString("type", "surveys"); putString("id", "32")
        }))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the system notification") { manager.allNotifications.isNotEmpty() }
        // single() also checks that the message posted exactly one notification.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        // The home field now points at the activity the tap opened, so waitFor and screenshot act
        // on it.
        home = Screens.follow(Screens.start(SplashActivity::class.java, tap), HomeActivity::class.java)
        val start = waitFor<SurveyStartFragment>()
        waitUntil("the survey") { start.binding.titleView.text.toString() == "Shuttle survey" }
        start.binding.nextButton.performClick(); idle()
        val q = waitFor<SurveyQuestionFragment>()
        waitUntil("the questions") { q.binding.headingText.text.toString() == "Are the shuttles on time?" }
    }

    @Test
    fun aRequiredChoiceMustBeAnsweredBeforeNext() {
        val list = openSurveyTab()
        tapRow(list.binding.listView, 1)
        startSurvey()
        val q = waitFor<SurveyQuestionFragment>()
        // Next with nothing chosen must not advance, so questionCount stays at 1.
        q.binding.titleText.performClick(); idle()
        assertEquals(1, q.viewModel.questionCount.get())
        choose(q, 1)
        q.binding.titleText.performClick(); idle()
        // Choosing row 1 satisfies the required single choice, and Next moves on to question 2.
        assertEquals(2, q.viewModel.questionCount.get())
        // The optional multiple choice left out; the last Next sends the answers
        q.binding.titleText.performClick()
        // Reaching the finish screen shows the answers were sent without any answer to the
        // optional question.
        waitFor<SurveyFinishFragment>()
    }

    @Test
    fun shortTextWarnsAndLeavingSendsPartialAnswersThatContinueLater() {
        val list = openSurveyTab()
        tapRow(list.binding.listView, 0)
        startSurvey()
        val q = waitFor<SurveyQuestionFragment>()
        choose(q, 0)
        q.binding.titleText.performClick(); idle()
        // Two Next clicks: the first passes the answered single choice, the second skips the
        // optional multiple choice, reaching the text question.
        q.binding.titleText.performClick(); idle()
        // The text question wants 10 characters at least
        q.binding.etText.setText("Salads")
        // "Salads" has 6 characters, below the minimum of 10, so the warning shows and
        // questionCount stays at 3.
        q.binding.titleText.performClick(); idle()
        assertTrue(Screens.dialogTexts().contains("Your answer is too short"))
        assertEquals(3, q.viewModel.questionCount.get())
        // Dismissed so that the exit dialog becomes the latest dialog for the lookups below.
        ShadowDialog.getLatestDialog().dismiss()
        // Back opens the exit dialog; sending keeps the answers given so far, the survey stays open
        home.toolbarBinding!!.btBackToMain.performClick(); idle()
        screenshot("SurveyExitDialog")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_first_button).performClick()
        // The check is a plain substring match, so the spacing in "\"completed\": false" must
        // match the text the server holds exactly.
        waitUntil("the partial answers") { server.get("surveys/31/Responses").contains("\"completed\": false") }

        // The tab is opened again, because the earlier list fragment has been replaced.
        val again = openSurveyTab()
        tapRow(again.binding.listView, 0)
        val start = waitFor<SurveyStartFragment>()
        // The start button reads "Continue survey" once partial answers exist for this survey.
        waitUntil("the continue button") { start.binding.nextButton.text.toString() == "Continue survey" }
        start.binding.nextButton.performClick(); idle()
        val more = waitFor<SurveyQuestionFragment>()
        // The saved answer is loaded: "Good" stays chosen
        waitUntil("the saved answer") { more.viewModel.selectedChoices.contains(0) }
    }

    @Test
    fun statisticsThatFailToLoadGoBackWhenTheErrorIsCancelled() {
        val list = openSurveyTab()
        // A survey the server doesn't know: its statistics fail while the screen loads
        NavHostFragment.findNavController(list).navigate(R.id.action_surveyFragment_to_surveyResultFragment, Bundle().apply { putInt("surveyId", 999) })
        waitFor<SurveyResultFragment>()
        // The as? cast keeps polling while no dialog or a dialog of another type is the latest
        // one.
        waitUntil("the error dialog") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick()
        // The negative button cancels the error dialog and must lead back to the survey list.
        waitFor<SurveyFragment>()
    }

    /**
     * Answers survey 31 in full: the single choice at row 2 with an explanation, rows 0 and 2 of
     * the multiple choice, then "More salads, please" (19 characters, over the minimum of 10); the
     * last Next sends the answers.
     */
    private fun answerCanteenSurvey() {
        val list = openSurveyTab()
        tapRow(list.binding.listView, 0)
        startSurvey()
        val q = waitFor<SurveyQuestionFragment>()
        screenshot("SurveyQuestion")
        // Single choice "Poor" asks for an explanation
        choose(q, 2)
        // The explanation field only becomes visible once the choice at row 2 is selected.
        assertEquals(View.VISIBLE, q.binding.clChoiceDetailExplanation.visibility)
        q.binding.etExplanation.setText("Too salty")
        q.binding.titleText.performClick(); idle()
        // Multiple choice: Monday and Friday
        choose(q, 0); choose(q, 2)
        q.binding.titleText.performClick(); idle()
        q.binding.etText.setText("More salads, please")
        screenshot("SurveyQuestionText")
        q.binding.titleText.performClick(); idle()
    }

    private fun startSurvey() {
        val start = waitFor<SurveyStartFragment>()
        // Waits for the title text, so that the button is clicked only after the survey has
        // loaded.
        waitUntil("survey") { start.binding.titleView.text.isNotEmpty() }
        screenshot("SurveyStart")
        start.binding.nextButton.performClick()
        idle()
    }

    private fun choose(q: SurveyQuestionFragment, position: Int) {
        val rows = q.binding.recyclerChoices
        // Waits until the adapter holds more items than position, so that position is valid.
        waitUntil("choice $position") { (rows.adapter?.itemCount ?: 0) > position }
        // Rows get view holders only after layout, so the list is laid out first; 720 pixels is
        // the configured 360dp width at xhdpi (2x). Without this step,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 720, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun openSurveyTab(): SurveyFragment {
        // The bottom menu item with the id photoFragment is the one that opens SurveyFragment.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.photoFragment
        val list = waitFor<SurveyFragment>()
        // Waits for a non-empty list, because the rows come from the server.
        waitUntil("surveys") { (list.binding.listView.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun tapRow(rows: RecyclerView, position: Int) {
        // Uses the same forced measure and layout as choose, so that the row's view holder exists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rows.layout(0, 0, 720, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private inline fun <reified F : Fragment> waitFor(): F {
        var found: F? = null
        // Waits until the current destination is of type F and has created its view; reified F
        // lets the cast and the timeout name use the type argument.
        waitUntil(F::class.java.simpleName) { found = current() as? F; found?.view != null }
        return found!!
    }

    private fun current(): Fragment? {
        // Takes the first NavHostFragment among the activity's fragments; its
        // primaryNavigationFragment is the destination on screen.
        val host = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return host.childFragmentManager.primaryNavigationFragment
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // Tries up to 300 times with 20 ms sleeps between tries, about 6 seconds plus looper time.
        // Unlike Screens.waitFor, the limit is a count of tries, not a clock.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Runs the main looper's pending tasks, so the effects of clicks and posted results show
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each picture is taken of the window of whatever activity the home field currently holds.
     */
    private fun screenshot(name: String) = Screens.shot(home, name)
}
