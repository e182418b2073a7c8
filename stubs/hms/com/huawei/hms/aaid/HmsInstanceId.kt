// Stand-in for Huawei Mobile Services' push token source (HMS is not served here): hands out one
// token per installation, as the HMS push service would after registering the device.
package com.huawei.hms.aaid

import android.content.Context
import java.util.UUID

class HmsInstanceId private constructor(private val context: Context) {
    fun getToken(appId: String, scope: String): String? {
        val prefs = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE)
        return prefs.getString(scope, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(scope, it).apply()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = HmsInstanceId(context.applicationContext)
    }
}
