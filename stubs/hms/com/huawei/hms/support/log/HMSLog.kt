// Stand-in for Huawei Mobile Services' logger (HMS is not served here): writes to Android's log.
package com.huawei.hms.support.log

import android.util.Log

object HMSLog {
    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
