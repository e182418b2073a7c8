/*
 * Receives push messages, stores each one as a NotificationEntity through the injected
 * SuspendableFlow, then posts a system notification whose tap opens SplashActivity carrying the
 * value that emit returned. onCreate must inject before anything else, because onMessageReceived
 * reads the lateinit database field. Message handling runs in the service's own coroutine scope on
 * the IO dispatcher. Under the supervisor job, a failure in one message is logged by the exception
 * handler and later messages still run. The notification is built on the main thread only after
 * the store call returns.
 */
package net.belteto.mobiliz.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.flow.delegates.SuspendableFlow
import app.notification.db.NotificationEntity
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.splash.SplashActivity
import dagger.android.AndroidInjection

class MyPushService : HmsMessageService(), CoroutineScope {

    @Inject
    lateinit var database: SuspendableFlow

    private val logTag = "PushDemoLog"
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, and the handler logs
     * any exception left uncaught in a launched job.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, e -> Log.e(logTag, "message handling failed", e) }

    override fun onCreate() {
        // Sets database before any later lifecycle work, since reading an unset lateinit field
        // throws.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)

        // Assigned from emit inside the coroutine and read only later in the same coroutine, so
        // the intent always gets the stored value.
        var nid: Long = 0
        launch {
            // Store the notification first, then show it on the main thread with the stored id
            val entity = NotificationEntity().apply {
                // A null message or notification part falls back to an empty string rather than
                // null.
                title = message?.notification?.title ?: ""
                content = message?.notification?.body ?: ""
                type = ""
                // If the chain yields null, Kotlin's toString on a null receiver gives the text
                // "null".
                sid = message?.notification?.notifyId.toString()
            }
            // Suspends on IO until the store returns; the result becomes the NOTIFICATION_ID
            // extra.
            nid = database.emit(entity)

            withContext(Dispatchers.Main) {
                val intent = Intent(
                    applicationContext,
                    SplashActivity::class.java
                ).apply {
                    action = NOTIFICATION_ACTION
                    putExtra(NOTIFICATION_ID, nid)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

                val pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    System.currentTimeMillis().rem(Integer.MAX_VALUE).toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Creating a channel with an id that already exists updates that channel instead
                // of adding another, so this can run for every message.
                val notificationChannel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    "Channel Name",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Channel Description"
                }

                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .createNotificationChannel(notificationChannel)

                val builder: Notification.Builder = Notification.Builder(
                    applicationContext,
                    getString(R.string.default_notification_channel_id)
                )

                builder.setContentTitle(entity.title)
                    .setContentText(entity.content)
                    .setSmallIcon(R.drawable.ic_stat_app)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                // The fixed defaultNotificationId means each new notification replaces the one
                // shown before it.
                val notification = builder.build()

                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(defaultNotificationId, notification)
            }
        }
    }

    /**
     * Only logs a fixed line; the token itself is neither logged nor kept.
     */
    override fun onNewToken(token: String, bundle: Bundle) {
        val refreshedToken = "have received refresh token"

        Log.i(logTag, refreshedToken)
    }

    companion object {
        const val defaultNotificationId = 80
        const val NOTIFICATION_ACTION = "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ACTION"
        const val NOTIFICATION_ID = "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ID"
    }
}
