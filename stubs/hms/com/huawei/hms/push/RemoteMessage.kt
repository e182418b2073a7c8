// Stand-in for Huawei Mobile Services' push message (HMS is not served here): a message with its
// notification part, as MyPushService reads it.
package com.huawei.hms.push

class RemoteMessage(val notification: Notification?) {
    class Notification(val title: String?, val body: String?, val notifyId: Int)
}
