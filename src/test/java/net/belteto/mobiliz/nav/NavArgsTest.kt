/*
 * Checks what one screen passes to the next: a directions object's argument bundle read back by
 * the destination's args class, an optional string argument that is missing or present in a plain
 * Bundle, and a TokenResponse with a nested Agreement written to a Parcel and read back.
 */
package net.belteto.mobiliz.nav

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import app.belteto.nav.PreferenceDetailDirections
import app.preference.nav.PreferenceChoiceFragmentArgs
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Agreement
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What one screen hands the next: directions' bundles read back by the destination's args. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavArgsTest {
    @Test
    fun preferenceDetailDirectionsReachPreferenceStartArgs() {
        val directions = PreferenceDetailDirections(preferenceId = 7)
        // The action id ties the directions to this one navigation action, so a change in the
        // graph shows up here first.
        assertEquals(R.id.action_BeltetoFragment_to_preferenceDetailFragment, directions.actionId)
        // fromBundle parses the directions' own bundle, so the key written and the key read must
        // agree; a renamed argument on either side fails here.
        val args = PreferenceStartFragmentArgs.fromBundle(directions.arguments)
        // Only preferenceId = 7 is set, so the second field comes back as 0.
        assertEquals(PreferenceStartFragmentArgs(7, 0), args)
        // An empty Bundle yields (0, 0) rather than an exception, so the test pins both arguments
        // as having defaults.
        assertEquals(PreferenceStartFragmentArgs(0, 0), PreferenceStartFragmentArgs.fromBundle(Bundle()))
    }

    @Test
    fun missingOptionalArgumentIsNull() {
        // With no key in the bundle the optional argument reads as null.
        assertNull(PreferenceChoiceFragmentArgs.fromBundle(Bundle()).activeInsuranceId)
        val bundle = Bundle().apply { putString("activeInsuranceId", "3") }
        // The bundle key must be exactly the argument name, and the value is stored and read as a
        // String.
        assertEquals("3", PreferenceChoiceFragmentArgs.fromBundle(bundle).activeInsuranceId)
    }

    @Test
    fun tokenResponseParcelRoundTripKeepsAgreement() {
        val token = TokenResponse(id = "42", userToken = "tok", tokenExpirePeriod = 60, agreement = Agreement("body", false))
        val parcel = Parcel.obtain()
        token.writeToParcel(parcel, 0)
        // writeToParcel leaves the position at the end of the data; rewinding to 0 makes
        // createFromParcel read from the first field.
        parcel.setDataPosition(0)
        // assertEquals uses equals, so the recreated Agreement must also compare equal to the one
        // written.
        assertEquals(token, TokenResponse.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
