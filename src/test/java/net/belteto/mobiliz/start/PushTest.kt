/*
 * Drives push handling end to end under Robolectric while a StubServer rule answers the app's
 * requests. The first test hands a Firebase message straight to MyFirebaseMessagingService, then
 * replays the notification's tap through SplashActivity and expects to land on the survey the
 * message names. The second test seeds a push token, lets HomeActivity register it, and then walks
 * the notification list through marking one notification read and then all of them. Both tests
 * rely on the @Before step saving a remembered user, so Splash logs in without the form. Each wait
 * goes through Screens.waitFor, which pumps the main looper until a condition holds.
 */
package net.belteto.mobiliz.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.service.MyFirebaseMessagingService
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationFragment
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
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

/** Push messages, the device registration and the notification list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTest {
    /**
     * Answers every request the app makes in each test; the registration check searches
     * server.get("pushdevices") for the seeded token.
     */
    @get:Rule
    val server = StubServer()

    /**
     * Read through a getter on each use; it is the application Robolectric builds for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun savedUser() {
        Screens.startPicassoProvider()
        // commit() writes synchronously, so the remembered user is stored before SplashActivity
        // reads it and logs in silently instead of showing the form.
        app.getSharedPreferences("km_preferences", 0).edit().putBoolean("km_remind_me", true)
            .putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
    }

    /** A message is stored and shown; tapping it opens Splash, which routes to its target after login. */
    @Test
    fun tappedMessageOpensItsTargetAfterLogin() {
        // create() runs the service's onCreate, so onMessageReceived can be called on it directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The bundle becomes the message's data: title and body feed the system notification,
        // while type "surveys" with id "31" name the survey the tap must open.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New survey"); putString("body", "Please answer the canteen survey.")
            putString("type", "surveys"); putString("id", "31")
        }))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polled rather than asserted at once, so a notification posted after onMessageReceived
        // returns is still seen.
        Screens.waitFor("the system notification") { manager.allNotifications.isNotEmpty() }
        // single() fails if more than one notification was posted, so this also checks that
        // exactly one exists.
        val shown = manager.allNotifications.single()
        assertEquals("New survey", shown.extras.getString(Notification.EXTRA_TITLE))

        // savedIntent is the Intent inside the notification's PendingIntent; starting
        // SplashActivity with it acts as the user's tap.
        val tap = shadowOf(shown.contentIntent).savedIntent
        val splash = Screens.start(SplashActivity::class.java, tap)
        // follow fails unless the activity Splash starts next is HomeActivity.
        val home = Screens.follow(splash, HomeActivity::class.java)
        Screens.waitFor("the survey the message names") { home.getNavController2().currentDestination?.id == R.id.surveyStartFragment }
        // The string "31" from the message must arrive as the Int argument surveyId on the current
        // back stack entry.
        assertEquals(31, home.getNavController2().currentBackStackEntry?.arguments?.getInt("surveyId"))
    }

    /** Home registers the device's push token; the bell opens the list, where one and then all are marked read. */
    @Test
    fun deviceIsRegisteredAndNotificationsAreMarkedRead() {
        // Seeded before Splash starts, so Home finds this token when it registers the device.
        app.getSharedPreferences("km_preferences", 0).edit().putString("km_firebase_token", "fcm-token-1").commit()
        val splash = Screens.start(SplashActivity::class.java)
        val home = Screens.follow(splash, HomeActivity::class.java)
        Screens.waitFor("the notification badge") { home.binding.toolbar.notificationBadge.visibility == View.VISIBLE }
        Screens.waitFor("the device registration") { "fcm-token-1" in server.get("pushdevices") }

        home.findViewById<View>(R.id.btNotifications).performClick()
        Screens.waitFor("the notification list") { home.getNavController2().currentDestination?.id == R.id.notificationFragment }
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen; the test expects the server to list two notifications.
        val list = home.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment as NotificationFragment
        Screens.waitFor("the notifications") { list.adapter.itemCount == 2 }
        Screens.shot(home, "Notifications")

        // Opening one marks it read on the server and follows it to its target (the survey); the
        // list fetched again on the way back shows it read
        list.binding.recyclerView.getChildAt(0).performClick()
        Screens.waitFor("the survey the notification names") { home.getNavController2().currentDestination?.id == R.id.surveyStartFragment }
        // Returning from the survey gives the list a new fragment instance, so it is looked up
        // again below rather than reusing list.
        home.getNavController2().popBackStack()
        Screens.waitFor("the list to come back") { home.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment is NotificationFragment }
        val again = home.navHostFragmentLazy.value.childFragmentManager.primaryNavigationFragment as NotificationFragment
        // Only row 0 was opened, so only items[0] may come back read.
        Screens.waitFor("the list again") { again.adapter.itemCount == 2 && again.adapter.items!![0].isRead && !again.adapter.items!![1].isRead }

        // messageView is the control that marks every item read.
        again.binding.messageView.performClick()
        Screens.waitFor("the read marks") { again.adapter.items!!.all { it.isRead } }
        home.getNavController2().popBackStack()
        // The badge shows the size of the list the server returns, read or not
        Screens.waitFor("home again") { home.getNavController2().currentDestination?.id != R.id.notificationFragment }
        // Polled because the badge text is set only after Home fetches the list again; 2 read
        // items still show "2".
        Screens.waitFor("the badge with the list's size") {
            home.binding.toolbar.notificationBadge.visibility == View.VISIBLE && home.binding.toolbar.notificationBadge.text.toString() == "2"
        }
    }
}
