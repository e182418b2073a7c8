// Stand-in for Huawei Mobile Services' push service base class (HMS is not served here): the members
// the app's MyPushService overrides. Messages reach it only when something calls onMessageReceived.
package com.huawei.hms.push

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

open class HmsMessageService : Service() {
    open fun onMessageReceived(message: RemoteMessage?) {}

    open fun onNewToken(token: String, bundle: Bundle) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
