/*
 * Walks the home screens end to end under Robolectric at a fixed 360x640 dp xhdpi screen, against
 * the server process started by the StubServer rule. Each test logs in first, either through
 * HomeSession or through saved credentials read by SplashActivity, then starts HomeActivity and
 * polls with waitUntil, because server answers come back off the main thread. currentFragment
 * names the screen being shown, list rows are laid out with layoutRows before they are clicked,
 * and HomeSession.screenshot writes PNGs for the main screens. The tests cover the news feed with
 * its detail and photo viewer, the once-per-user pop-up, the announcements tab, a push
 * notification and the bell's list, and app links held in App.pendingText.
 */
package net.belteto.mobiliz.news

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.MotionEvent
import com.google.firebase.messaging.RemoteMessage
import net.belteto.mobiliz.service.MyFirebaseMessagingService
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationFragment
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.news.HomeSession.currentFragment
import net.belteto.mobiliz.news.HomeSession.waitUntil
import net.belteto.mobiliz.ui.home.fragment.announcement.detail.AnnouncementDetailFragment
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementFragment
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoFragment
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.NavigateToPhotoDetail
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.NewsDetailFragment
import net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail.PhotoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A fixed screen size and density keep layouts and screenshots the same from run to run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewsFeedTest {

    /**
     * A new server process for each test, so state kept by the server, such as a saved pop-up,
     * does not carry over between tests.
     */
    @get:Rule
    val server = StubServer()

    /**
     * Forces a measure and layout pass on the list, because findViewHolderForAdapterPosition
     * returns null for rows that have not been laid out.
     */
    private fun RecyclerView.layoutRows() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun feedOpensEachNewsItemAndItsPhoto() {
        HomeSession.login()
        val slider = News(title = "New cafeteria opens").apply { }
        // The slider item goes in through the intent extra and is not fetched from the server.
        val activity = HomeSession.startHome(arrayListOf(slider))
        val feed = currentFragment(activity) as BeltetoFragment
        // The slider row plus the two news the server lists outside the slider
        waitUntil("the news page") { feed.adapter.itemCount == 3 }
        HomeSession.screenshot(activity, "NewsFeed")
        // Pull to refresh loads the first page again
        feed.onRefresh()
        // Also waiting for isRefreshing to turn false makes sure the refresh has finished, since
        // the item count is already 3 before it starts.
        waitUntil("the refreshed page") { feed.adapter.itemCount == 3 && !feed.binding.swipe.isRefreshing }

        // Positions 1 and 2 are the two news rows; position 0 is the slider.
        for (position in 1..2) {
            // Back on the feed its view (and list) is built again
            waitUntil("the news page") { feed.adapter.itemCount == 3 }
            feed.binding.list.layoutRows()
            // The !! fails here if the row was not laid out.
            feed.binding.list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            HomeSession.idle()
            // A ClassCastException here means the click did not open the news detail.
            val detail = currentFragment(activity) as NewsDetailFragment
            waitUntil("the news text") { detail.binding.titleView.text.isNotEmpty() }
            if (position == 1) {
                HomeSession.screenshot(activity, "NewsDetail")
                // Tapping the photo opens the full-screen viewer
                NavigateToPhotoDetail(detail).invoke()
                HomeSession.idle()
                assertTrue(currentFragment(activity) is PhotoDetailFragment)
                HomeSession.screenshot(activity, "PhotoDetail")
                // Zoomed in, a drag pans the photo by the distance dragged
                val photo = currentFragment(activity)!!.requireView().findViewById<ViewGroup>(R.id.photo_pager).getChildAt(0)
                // At 2x scale the photo is larger than its frame, so a drag is allowed to move it.
                photo.scaleX = 2f; photo.scaleY = 2f
                for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_MOVE to 120f)) {
                    // Down at x=100, then moves to 110 and 120 at a fixed y: 20 px of drag in
                    // total, which is the translation checked below.
                    photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
                }
                assertEquals(20f, photo.translationX, 0.1f)
                // Pops the photo viewer so the toolbar's back button below acts on the news
                // detail.
                activity.getNavController2().popBackStack()
                HomeSession.idle()
            }
            // The toolbar's back button returns to the feed
            activity.toolbarBinding!!.backButton.performClick()
            HomeSession.idle()
            assertTrue(currentFragment(activity) is BeltetoFragment)
        }
    }

    @Test
    fun popupShowsOncePerUser() {
        HomeSession.login()
        HomeSession.startHome()
        // Exactly one dialog showing: the pop-up, and no second copy of it.
        waitUntil("the pop-up") { ShadowDialog.getShownDialogs().count { it.isShowing } == 1 }
        ShadowDialog.getShownDialogs().single { it.isShowing }.findViewById<View>(R.id.action_button).performClick()
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("km_preferences", 0)
            .getStringSet("savedAnnouncementIds_E1001", null)
        assertEquals(setOf("1"), saved)

        // The next start (the same user) shows no pop-up
        ShadowDialog.reset()
        // Same process and same preferences, so the saved id is still there when the home screen
        // starts again.
        HomeSession.startHome()
        HomeSession.idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun announcementsTabListsAndOpensEachAnnouncement() {
        HomeSession.login()
        val activity = HomeSession.startHome()
        // Taps the bottom navigation item whose id is the announcements destination.
        activity.findViewById<View>(R.id.announcementFragment).performClick()
        HomeSession.idle()
        val list = currentFragment(activity) as AnnouncementFragment
        // The adapter may still be unset while the list is being built, hence the null-safe check.
        waitUntil("the announcements") { list.binding.listView.adapter?.itemCount == 2 }
        HomeSession.screenshot(activity, "Announcements")
        // No slider row here, so the two announcements are at positions 0 and 1.
        for (position in 0..1) {
            // Back on the tab its view (and list) is built again
            waitUntil("the announcements") { list.binding.listView.adapter?.itemCount == 2 }
            list.binding.listView.layoutRows()
            list.binding.listView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            HomeSession.idle()
            val detail = currentFragment(activity) as AnnouncementDetailFragment
            waitUntil("the announcement") { detail.binding.titleView.text.isNotEmpty() }
            if (position == 0) HomeSession.screenshot(activity, "AnnouncementDetail")
            // Goes back with the nav controller instead of the toolbar button used in the feed
            // test.
            activity.getNavController2().popBackStack()
            HomeSession.idle()
        }
    }

    @Test
    fun newsPushAndAnnouncementNotificationOpenTheirDetails() {
        Screens.startPicassoProvider()
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so remember-me and the credentials are stored before Splash
        // reads them to log in.
        app.getSharedPreferences("km_preferences", 0).edit().putBoolean("km_remind_me", true)
            .putString("km_username", "ayse.demir").putString("km_password", "Test1234").commit()
        // A news push, tapped: Splash logs the remembered user in and Home opens the news item
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Safety week"); putString("body", "Safety week starts.")
            // The message data marks a news push for item 3.
            putString("type", "news"); putString("id", "3")
        }))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("the system notification") { manager.allNotifications.isNotEmpty() }
        // savedIntent is the Intent held inside the notification's PendingIntent, that is, what
        // tapping it would launch.
        val splash = Screens.start(SplashActivity::class.java, shadowOf(manager.allNotifications.last().contentIntent).savedIntent)
        // Splash logs in with the saved credentials and then starts HomeActivity, which this call
        // waits for.
        val home = Screens.follow(splash, HomeActivity::class.java)
        // The detail title must match the news item the push pointed to.
        waitUntil("the news item") { (currentFragment(home) as? NewsDetailFragment)?.binding?.titleView?.text?.toString() == "Safety week" }

        // The bell's list: the announcement's notification opens the announcement
        home.getNavController2().popBackStack()
        home.findViewById<View>(R.id.btNotifications).performClick()
        waitUntil("the notification list") { (currentFragment(home) as? NotificationFragment)?.adapter?.itemCount == 2 }
        val rows = currentFragment(home)!!.requireView().findRecycler()
        rows.layoutRows()
        // single fails unless exactly one row shows this text, so the announcement's notification
        // is picked wherever it sits in the list.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { "Office closed on Friday." in Screens.texts(it) }
        row.performClick()
        // The announcement detail opens with the title of the announcement the notification points
        // to.
        waitUntil("the announcement") { (currentFragment(home) as? AnnouncementDetailFragment)?.binding?.titleView?.text?.toString() == "Office closed on Friday" }
    }

    /**
     * Depth-first search for the first RecyclerView; a branch without one throws
     * NoSuchElementException, runCatching turns that into null so the search goes on, and it only
     * reaches the caller when no branch has a list.
     */
    private fun View.findRecycler(): RecyclerView = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findRecycler() }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    @Test
    fun appLinkOpensUsefulLinksOfItsTypeAndAnIncompleteOneStaysPending() {
        Screens.startPicassoProvider()
        HomeSession.login()
        val app = RuntimeEnvironment.getApplication() as App
        // Without a type id the link matches no route and stays for the next start
        app.pendingText = "https://usefullinks?deeplink="
        val first = HomeSession.startHome()
        assertTrue(currentFragment(first) is BeltetoFragment)
        // The home screen stayed on the feed and the incomplete link is kept as it was.
        assertEquals("https://usefullinks?deeplink=", app.pendingText)

        // With type id 3 the link now matches the useful-links route.
        app.pendingText = "https://usefullinks?deeplink=3"
        val home = HomeSession.startHome()
        assertEquals(R.id.daldaZoListFragment, home.getNavController2().currentDestination?.id)
        // The type id from the link arrives as an Int argument named typeId.
        assertEquals(3, home.getNavController2().currentBackStackEntry?.arguments?.getInt("typeId"))
        // Once its route has been opened the link is cleared, so the next start does not open it
        // again.
        assertNull(app.pendingText)
    }
}
