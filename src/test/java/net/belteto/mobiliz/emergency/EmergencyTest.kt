/*
 * Checks the emergency screen from its three entries. A push tapped by a remembered user goes from
 * Splash to Home, which opens the emergency. The same push without remembered credentials ends on
 * the login screen, with the emergency in its fragment container. The toolbar button opens the
 * screen with default options for a user without a phone, whose answer is sent by SMS. setUp
 * grants location permissions, turns GPS on and sets a last known fix, so answers carry
 * coordinates. The screen starts offline, so goOnline fires the connectivity callbacks by hand,
 * and dialog texts are read from MaterialDialog's message view.
 */
package net.belteto.mobiliz.emergency

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import net.belteto.mobiliz.service.MyFirebaseMessagingService
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.splash.SplashActivity
import net.belteto.mobiliz.ui.login.LoginActivity
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.news.HomeSession
import net.belteto.mobiliz.news.HomeSession.waitUntil
import net.belteto.mobiliz.ui.emergency.EmergencyFragment
import net.belteto.mobiliz.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EmergencyTest {

    @get:Rule
    val server = StubServer()

    @Before
    fun setUp() {
        Screens.startPicassoProvider()
        val app = RuntimeEnvironment.getApplication()
        // A location fix from the shadowed location services, with permission and GPS on
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This latitude and longitude are what the emergency message carries, each in brackets.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.01; longitude = 28.97; accuracy = 12f; time = System.currentTimeMillis()
        })
    }

    /** An emergency push (type "emergency", the emergency's id) tapped by a remembered user: Splash logs in, Home opens the emergency. */
    private fun openEmergencyFromPush(emergencyId: String): HomeActivity {
        // The user logged in once before (which keeps the profile) and chose to be remembered
        HomeSession.login()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so Splash finds the remember-me flag, user name and
        // password already stored.
        app.getSharedPreferences("km_preferences", 0).edit().putBoolean("km_remind_me", true)
            .putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
        // Calling onMessageReceived on a created service posts the notification without any
        // message delivery.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Earthquake drill"); putString("body", "Are you safe?")
            putString("type", "emergency"); putString("id", emergencyId)
        }))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the system notification") { manager.allNotifications.isNotEmpty() }
        // The last notification's saved intent starts Splash as a tap would, and follow waits for
        // Splash to hand over to Home.
        val splash = Screens.start(SplashActivity::class.java, shadowOf(manager.allNotifications.last().contentIntent).savedIntent)
        val home = Screens.follow(splash, HomeActivity::class.java)
        waitUntil("the emergency screen") { home.getNavController2().currentDestination?.id == R.id.emergencyFragment }
        // This settles pending work before the caller reads the fragment.
        HomeSession.idle()
        return home
    }

    /**
     * Reuses the shadow's active network and calls onAvailable on every registered callback, as on
     * reconnecting. It then idles so the fragment can react.
     */
    private fun goOnline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork!!
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        HomeSession.idle()
    }

    /**
     * This throws ClassCastException if the latest dialog is not a MaterialDialog.
     */
    private fun lastDialogText(): String =
        (ShadowDialog.getLatestDialog() as MaterialDialog).view.findViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()

    @Test
    fun emergencyAnswerIsSentOnceWithTheChosenOption() {
        val activity = openEmergencyFromPush("41")
        val fragment = HomeSession.currentFragment(activity) as EmergencyFragment
        val binding = fragment.binding
        // The two options come from the emergency opened by the push.
        waitUntil("the emergency's options") { binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("Choose your status", binding.titleText.text.toString())
        assertEquals("Ayse Demir", binding.inputFirst.text.toString())

        // Offline the send button is blocked and the notice shows
        assertFalse(binding.primaryButton.isClickable)
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
        goOnline()
        // The button takes clicks again once a network is reported.
        assertTrue(binding.primaryButton.isClickable)

        // The user picks "I need help"; the message carries it and the location
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1000, 1000)
        // The measure and layout just above create the view holders, and without them this holder
        // would be null.
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val message = fragment.viewModel.message.value!!
        // The option's label and the fix from setUp each appear in brackets.
        assertTrue(message, message.contains("[I need help]") && message.contains("[41.01] [28.97]"))
        HomeSession.screenshot(activity, "Emergency")

        binding.primaryButton.performClick()
        // This waits for a MaterialDialog specifically, since lastDialogText casts to it.
        waitUntil("the sent dialog") { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertEquals(activity.getString(R.string.session_expired), lastDialogText())
        ShadowDialog.getLatestDialog().dismiss()

        // A second answer to the same emergency: the server refuses it
        binding.primaryButton.performClick()
        waitUntil("the already-sent dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.mobiliz_already_sent), lastDialogText())
    }

    @Test
    fun emergencyPushOpensOnTheLoginScreenBeforeLogin() {
        // The user logged in once but is not remembered: the tapped push leads to the login screen,
        // which opens the emergency there; its template loads without a login
        HomeSession.login()
        // No remember-me preference is written here, unlike in openEmergencyFromPush.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Earthquake drill"); putString("body", "Are you safe?")
            putString("type", "emergency"); putString("id", "41")
        }))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the system notification") { manager.allNotifications.isNotEmpty() }
        val splash = Screens.start(SplashActivity::class.java, shadowOf(manager.allNotifications.last().contentIntent).savedIntent)
        val login = Screens.follow(splash, LoginActivity::class.java)
        // The fragment sits in the login activity's own container and is found by id rather than
        // through a navigation controller.
        waitUntil("the emergency on the login screen") {
            (login.supportFragmentManager.findFragmentById(R.id.login_fragment_container) as? EmergencyFragment)
                ?.binding?.recyclerView?.adapter?.itemCount == 2
        }
    }

    @Test
    fun smsFallbackOpensTheSmsAppWithThePlainMessage() {
        // A user whose profile has no phone: the screen warns before anything else
        HomeSession.login("john.smith", "Secret55")
        // This account is expected to have no phone, so phone_empty is the first dialog.
        val activity = HomeSession.startHome()
        // The toolbar's emergency button
        activity.findViewById<View>(R.id.btEmergency).performClick()
        HomeSession.idle()
        val fragment = HomeSession.currentFragment(activity) as EmergencyFragment
        assertEquals(activity.getString(R.string.phone_empty), lastDialogText())
        ShadowDialog.getLatestDialog().dismiss()
        // Without an emergency id the default options show; the second is chosen
        assertEquals(View.VISIBLE, fragment.binding.filterLayout.visibility)
        fragment.binding.checkBoxSecond.performClick()
        fragment.binding.secondaryButton.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        // ACTION_SENDTO with an sms: Uri is aimed at messaging apps, and the text goes in the
        // sms_body extra.
        assertEquals(Uri.parse("sms:3172"), intent.data)
        val body = intent.getStringExtra("sms_body")!!
        assertTrue(body, body.contains("[" + activity.getString(R.string.emergency_second_option) + "]"))
        // The body is plain text, with the option in brackets and no <br> breaks.
        assertFalse(body, body.contains("<br>"))
    }
}
