/*
 * Drives the preference screens end to end through JobDriver against the StubServer rule, one
 * logged-in account per test. Each test opens a screen, either from the More menu through
 * openMyPreferences or by navigating to a destination with a preferenceId. It then clicks shown
 * texts or views, waits on screen classes and view-model state, and asserts what the server's
 * answers put on screen. The insurance tests follow the order the choice screen demands: a type
 * and the agreement boxes come before the action button reaches the success page. Each insurance
 * test then reopens My preferences to see the kept choice. Other tests cover questionnaires, a
 * process restore and a missing preference.
 */
package net.belteto.mobiliz.prefs

import android.app.Instrumentation
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.InsurancePreferenceBinding
import app.databinding.PreferenceQuestionBindingBase
import app.databinding.PreferencesBindingBase
import app.ui.adapter.InsuranceTypesAdapter
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.preferences.MyPreferencesFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew.PrefWebViewFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref.SuccessPostPrefFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.NormalPreferenceChoiceFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My preferences, the health-insurance choice with its agreements, questionnaires, the success page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PreferencesJobsTest {

    /**
     * JUnit makes a new instance of this rule for each test method, and every request the screens
     * make during that test is served through it.
     */
    @get:Rule
    val server = StubServer()

    /**
     * Returns the fragment only once the insurance card shows "Current: " plus the expected type.
     * current defaults to Complementary (TSS), the type the first test's account starts with, so
     * tests for another account pass their own.
     */
    private fun openMyPreferences(d: JobDriver, current: String = "Complementary (TSS)"): MyPreferencesFragment {
        d.openFromMore(d.activity.getString(R.string.text_my_preferences), R.id.action_action_my_preferences)
        val screen = d.waitForScreen(MyPreferencesFragment::class.java)
        d.waitFor("the insurance card") { d.shown("Current: $current") }
        return screen
    }

    /**
     * Fires the link inside the text by calling its ClickableSpan directly, since performClick on
     * the TextView does not reach a span. The cast throws if the text is not Spanned, and single()
     * throws unless the text holds exactly one link.
     */
    private fun TextView.tapLink() =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

    @Test
    fun healthInsuranceTypeIsChangedAfterTheFirstAgreementIsAccepted() {
        val d = JobDriver("ayse.demir", "Test1234")
        val list = openMyPreferences(d)
        d.shot("MyPreferences")

        // The card's arrow opens the types (the preference is active)
        (list.binding as PreferencesBindingBase).infoImage.performClick()
        // Waiting for the choice screen first makes the following checks look at the type list,
        // not at the card.
        d.waitForScreen(PreferenceChoiceFragment::class.java)
        d.waitFor("the insurance types") { d.shown("Private (OSS)") && d.shown("Complementary (TSS)") }
        // Another type tapped first: only the last one stays marked
        d.click("Complementary (TSS)")
        d.click("Private (OSS)")
        d.shot("PreferenceChoice")
        // Declared var because it is fetched again after the agreement page closes; the earlier
        // binding is not reused there.
        var choice = d.waitForScreen(PreferenceChoiceFragment::class.java).binding as InsurancePreferenceBinding
        val types = (choice.recyclerView.adapter as InsuranceTypesAdapter).currentList
        // currentList holds both types. Filtering on isSelected and mapping names gives [Private
        // (OSS)] only if tapping OSS cleared the mark on TSS; if both stayed marked, the list
        // would hold two names and the assert would fail.
        assertEquals(listOf("Private (OSS)"), types.filter { it.isSelected }.map { it.name })

        // Mistake: a TSS employee continues without the first agreement
        choice.actionButton.performClick()
        // Instead of the success page, the first-agreement warning must appear. OK closes it so
        // the choice screen takes input again.
        d.waitFor("the agreement warning") { d.shown(d.activity.getString(R.string.please_select_the_first_agreement)) }
        d.click(d.activity.getString(R.string.label_ok_button))

        // The first agreement's text, accepted there, ticks the first box
        choice.firstText.tapLink()
        val agreement = d.waitForScreen(PrefWebViewFragment::class.java)
        // The page title health_insurance ties the first link to the health-insurance agreement.
        assertEquals(d.activity.getString(R.string.health_insurance), agreement.viewModel.title)
        d.shot("PrefWebView")
        // Accept goes back to the choice screen, where the wait below expects firstView to be
        // checked.
        d.click(d.activity.getString(R.string.s5_accept))
        choice = d.waitForScreen(PreferenceChoiceFragment::class.java).binding as InsurancePreferenceBinding
        d.waitFor("the first box ticked") { choice.firstView.isChecked }

        // The type is chosen again after the return, so the button press has both a chosen type
        // and the ticked first box.
        d.click("Private (OSS)")
        choice.actionButton.performClick()
        val success = d.waitForScreen(SuccessPostPrefFragment::class.java)
        // The subtitle fills in only after the server answers. The wait polls for the period's end
        // date before the exact pref_future_period text with that date is compared.
        d.waitFor("the period") { success.binding.subtitleText.text.contains("31.12.2027") }
        assertEquals(d.activity.getString(R.string.pref_future_period, "31.12.2027"), success.binding.subtitleText.text.toString())
        d.shot("SuccessPostPref")
        d.click(d.activity.getString(R.string.s5_done))

        // The server keeps the choice: the card shows it on the next visit
        openMyPreferences(d)
        // Reopening goes through openMyPreferences again, so the card is loaded afresh. It must
        // then show my_preference_choice formatted with the newly chosen name.
        d.waitFor("the chosen type on the card") { d.shown(d.activity.getString(R.string.my_preference_choice, "Private (OSS)")) }
    }

    @Test
    fun privateInsuranceNeedsBothAgreementsAndADeclineClearsOne() {
        val d = JobDriver("mehmet.kaya", "Pass9876")
        // This account's card starts at Private (OSS), so the helper is told to wait for that
        // text.
        val list = openMyPreferences(d, "Private (OSS)")
        (list.binding as PreferencesBindingBase).infoImage.performClick()
        // Looked up on every call, so each use reads the binding of the choice screen shown at
        // that moment, including after each return from the web view.
        fun choice() = d.waitForScreen(PreferenceChoiceFragment::class.java).binding as InsurancePreferenceBinding
        // Opens an agreement through its link, waits for the web view and leaves it with the given
        // button, accept or decline. Callers then read the choice screen anew through choice().
        fun read(link: TextView, button: Int) {
            link.tapLink()
            d.waitForScreen(PrefWebViewFragment::class.java)
            d.click(d.activity.getString(button))
        }

        // Both agreements accepted, but no type chosen yet
        read(choice().firstText, R.string.s5_accept)
        read(choice().secondText, R.string.s5_accept)
        d.waitFor("both boxes ticked") { choice().firstView.isChecked && choice().secondView.isChecked }
        choice().actionButton.performClick()            // mistake: no type chosen
        // With both boxes ticked, the only thing missing is the type, and the warning names
        // exactly that.
        d.waitFor("the type warning") { d.shown(d.activity.getString(R.string.please_select_your_insurance_preference)) }
        d.click(d.activity.getString(R.string.label_ok_button))

        // The policies read again and declined: their box is cleared
        read(choice().secondText, R.string.s5_decline)
        // Declining clears only the box of the text that was read: firstView stays checked and
        // secondView goes off.
        d.waitFor("the second box cleared") { choice().firstView.isChecked && !choice().secondView.isChecked }

        // Mistake: an OSS employee continues with the first agreement alone
        d.click("Complementary (TSS)")
        choice().actionButton.performClick()
        // Only the first box is ticked here, yet the expected string is still
        // please_select_the_first_agreement, the same text as when the first box is missing.
        d.waitFor("the agreement warning") { d.shown(d.activity.getString(R.string.please_select_the_first_agreement)) }
        d.shot("PreferenceChoiceBothBoxes")
        d.click(d.activity.getString(R.string.label_ok_button))
        // Waiting for the choice screen after OK ensures the dialog is gone before the second link
        // is used.
        d.waitForScreen(PreferenceChoiceFragment::class.java)

        // Accepting the second agreement again ticks its box. With both boxes and TSS chosen, the
        // button reaches the success page.
        read(choice().secondText, R.string.s5_accept)
        d.click("Complementary (TSS)")
        choice().actionButton.performClick()
        d.waitForScreen(SuccessPostPrefFragment::class.java)
        d.click(d.activity.getString(R.string.s5_done))
        // The card's current type still reads Private (OSS) after the choice. The new choice shows
        // separately, in the my_preference_choice text.
        openMyPreferences(d, "Private (OSS)")
        d.waitFor("the chosen type on the card") { d.shown(d.activity.getString(R.string.my_preference_choice, "Complementary (TSS)")) }
    }

    @Test
    fun twoQuestionnairesAreAnsweredFromMyPreferencesList() {
        val d = JobDriver("ayse.demir", "Test1234")
        openMyPreferences(d)
        // Both questionnaire rows must be loaded before answer() clicks them by title.
        d.waitFor("the preference list") { d.shown("Lunch menu") && d.shown("Shuttle times") }
        d.shot("MyPreferencesList")

        // For each given value, waits until currentStep equals that value's index. It types the
        // value when the edit text is shown, or else clicks the choice with that text, then
        // presses statusText to go on. With two values, steps 0 and 1 are answered, and the second
        // press leads to the success page.
        fun answer(title: String, vararg steps: String) {
            d.click(title)
            val form = d.waitForScreen(NormalPreferenceChoiceFragment::class.java)
            val b = form.binding as PreferenceQuestionBindingBase
            steps.forEachIndexed { step, given ->
                d.waitFor("question ${step + 1}") { form.viewModel.currentStep.get() == step }
                if (b.editText.isShown) b.editText.setText(given) else d.click(given)
                b.statusText.performClick()
            }
            val success = d.waitForScreen(SuccessPostPrefFragment::class.java)
            assertEquals(d.activity.getString(R.string.pref_success), success.binding.titleText.text.toString())
            assertEquals("", success.binding.subtitleText.text.toString())   // a questionnaire has no period
            d.click(d.activity.getString(R.string.s5_done))
            d.waitForScreen(MyPreferencesFragment::class.java)
            // The row then shows the first value, steps[0]; for Lunch menu that is Light.
            d.waitFor("$title's answer on its row") { d.shown(steps[0]) }
        }
        answer("Lunch menu", "Light", "Fish on Fridays")
        answer("Shuttle times", "08:00", "18:00")
        // After both questionnaires, the list must show status_completed somewhere.
        assertTrue(d.shown(d.activity.getString(R.string.status_completed)))
        d.shot("QuestionnaireDone")
    }

    @Test
    fun questionnaireOpenedFromAPushIsAnsweredWithItsChecks() {
        val d = JobDriver("ayse.demir", "Test1234")

        // A push about preference 81 opens its detail; Start now opens its questions
        d.nav.navigate(R.id.action_BeltetoFragment_to_preferenceDetailFragment, bundleOf("preferenceId" to 81))
        val start = d.waitForScreen(PreferenceStartFragment::class.java)
        // preferenceDetail stays null until the detail answer arrives, and Start now is pressed
        // only after that.
        d.waitFor("the preference detail") { start.viewModel.preferenceDetail != null }
        d.shot("PreferenceStart")
        d.click(d.activity.getString(R.string.s5_start_now))

        // A required choice, then a text of at least five letters
        val form = d.waitForScreen(NormalPreferenceChoiceFragment::class.java)
        val b = form.binding as PreferenceQuestionBindingBase
        d.waitFor("the first question") { d.shown("Classic") }
        b.statusText.performClick()                     // mistake: nothing chosen, Next stays
        d.idle()
        // After idling, currentStep still at 0 proves the press without a choice did not advance.
        assertEquals(0, form.viewModel.currentStep.get())
        d.click("Vegetarian")
        d.shot("NormalPreferenceChoice")
        b.statusText.performClick()
        d.waitFor("the text question") { form.viewModel.currentStep.get() == 1 }
        b.backButton.performClick()                     // Previous shows the choice made again
        // Going back must restore the earlier choice: currentStep returns to 0 and selectedChoice
        // reads 1, the value held after Vegetarian was chosen.
        d.waitFor("the first question again") { form.viewModel.currentStep.get() == 0 && form.viewModel.selectedChoice.get() == 1 }
        b.statusText.performClick()
        d.waitFor("the text question") { form.viewModel.currentStep.get() == 1 }
        b.editText.setText("ok")
        // "ok" has two letters, below the five the question wants, so the press shows
        // validation_incomplete instead of moving on.
        b.statusText.performClick()                     // mistake: too short
        d.waitFor("the length warning") { d.shown(d.activity.getString(R.string.validation_incomplete)) }
        d.click(d.activity.getString(R.string.dismiss_action))
        b.editText.setText("No nuts, please")
        // "No nuts, please" passes the length rule, and this press sends both answers, leading to
        // the success page.
        b.statusText.performClick()
        d.waitForScreen(SuccessPostPrefFragment::class.java)

        // Opened again, the questions come with the saved answers
        d.nav.navigate(R.id.preferenceStartFragment, bundleOf("preferenceId" to 81))
        val reopened = d.waitForScreen(PreferenceStartFragment::class.java)
        d.waitFor("the preference detail again") { reopened.viewModel.preferenceDetail != null }
        d.click(d.activity.getString(R.string.s5_start_now))
        val again = d.waitForScreen(NormalPreferenceChoiceFragment::class.java)
        // Two saved answers are expected: the choice, stored as choiceId 12 at index 0, and the
        // text at index 1.
        d.waitFor("the saved answers") { again.viewModel.answers.size == 2 && again.viewModel.answers[0]?.choiceId == 12 }
        assertEquals("No nuts, please", again.viewModel.answers[1]?.text)
    }

    @Test
    fun preferenceDetailReloadsAfterTheAppIsKilledInTheBackground() {
        val d = JobDriver("ayse.demir", "Test1234")
        d.nav.navigate(R.id.action_BeltetoFragment_to_preferenceDetailFragment, bundleOf("preferenceId" to 81))
        val start = d.waitForScreen(PreferenceStartFragment::class.java)
        d.waitFor("the preference detail") { start.viewModel.preferenceDetail != null }

        // The system keeps the screen's state and ends the process; the user comes back to it
        val saved = Bundle().also { Instrumentation().callActivityOnSaveInstanceState(d.activity, it) }
        val restored = Robolectric.buildActivity(HomeActivity::class.java).setup(saved).get()
        // The restored navigation host must show PreferenceStartFragment again, and its view model
        // must reload preference 81. The as? cast keeps the condition false, rather than throwing,
        // while another screen is shown.
        Screens.waitFor("the same preference's detail") {
            (restored.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment as? PreferenceStartFragment)
                ?.viewModel?.preferenceDetail?.id == 81
        }
    }

    @Test
    fun preferenceTheServerNoLongerHasShowsItsMessage() {
        val d = JobDriver("ayse.demir", "Test1234")
        d.nav.navigate(R.id.action_BeltetoFragment_to_preferenceDetailFragment, bundleOf("preferenceId" to 99))
        d.waitForScreen(PreferenceStartFragment::class.java)
        // Id 99 is answered with the "Preference not found" message, which the screen shows behind
        // the app's own prefix.
        d.waitFor("the server's message") { d.shown("Bir hata oluştu : Preference not found") }
        // The !! fails the test if no loading dialog was ever made. The dialog must not be showing
        // once the error has arrived.
        assertFalse(d.activity.loadingDialog!!.isShowing)
    }
}
