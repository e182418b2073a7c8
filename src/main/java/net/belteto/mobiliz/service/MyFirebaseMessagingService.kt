/*
 * Turns each incoming push data message into a stored notification record and a visible system
 * notification. The record goes through the injected database on an IO coroutine, and the
 * generated row id is then put into an intent that opens the splash screen when the notification
 * is tapped. Building and posting the notification switches to the main dispatcher. Injection in
 * onCreate has to run before any message arrives, because onMessageReceived uses the database
 * field.
 */
package net.belteto.mobiliz.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.splash.SplashActivity
import app.notification.db.NotificationEntity
import app.flow.delegates.SuspendableFlow

class MyFirebaseMessagingService : FirebaseMessagingService(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later messages can still
     * be processed.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    @Inject
    lateinit var database: SuspendableFlow

    companion object {
        const val DEFAULT_NOTIFICATION_ID: Int = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This is reassigned inside the coroutine and holds a real value only after emit returns.
        var notificationRowId = 0L

        launch {

            val notificationEntity = NotificationEntity()
            // Only the data map is read. A missing key becomes an empty string, so these fields
            // never receive null here.
            notificationEntity.title = remoteMessage.data["title"] ?: ""
            notificationEntity.content = remoteMessage.data["body"] ?: ""
            notificationEntity.type = remoteMessage.data["type"] ?: ""
            notificationEntity.sid = remoteMessage.data["id"] ?: ""
            // Store the notification and keep its generated id for the launch intent
            notificationRowId = database.emit(notificationEntity)

            val title = notificationEntity.title
            val message = notificationEntity.content
            // A read-only copy of the row id, captured by the intent builder below.
            val id = notificationRowId

            withContext(Dispatchers.Main) {
                // Because the id is fixed, each new notification replaces one still shown with the
                // same id.
                val notificationId = 80
                val notificationChannelName = "Channel Name"
                val notificationChannelDescription = "Channel Description"
                val notificationChannelId = getString(R.string.default_notification_channel_id)
                val notificationTitle = title
                val notificationMessage = message

                val intent = Intent(applicationContext, SplashActivity::class.java).apply {
                    action = "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ACTION"
                    // The extra carries the stored row id as a Long under this key.
                    putExtra("net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ID", id)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

                // This gives a request code that differs per millisecond, so FLAG_UPDATE_CURRENT
                // does not overwrite the extras of an earlier pending intent. For example,
                // 5000000000 ms mod 2147483647 is 705032706, which fits in an Int.
                val reqCode = (System.currentTimeMillis() % Integer.MAX_VALUE).toInt()
                val pendingIntent = PendingIntent.getActivity(
                    applicationContext, reqCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                val importance = NotificationManager.IMPORTANCE_DEFAULT
                // The channel is created on every message. Creating a channel that already exists
                // with the same values does nothing on the platform.
                val notificationChannel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    notificationChannelName, importance
                )
                notificationChannel.description = notificationChannelDescription
                val channelManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                channelManager.createNotificationChannel(notificationChannel)

                // The channel id must match the channel registered just above, or the notification
                // has no channel to post to.
                val builder = Notification.Builder(applicationContext, notificationChannelId)
                builder.setContentTitle(notificationTitle)
                    .setContentText(notificationMessage)
                    .setSmallIcon(R.drawable.barco)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(notificationId, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        println("onNewToken: $token")
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the database field is set before the service
        // handles any message.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
