package common

import android.content.Context
import android.content.pm.PackageManager
import service.MobileServiceType

/**
 * The push provider choice: Google's services (GMS) when the device has them, else Huawei's (HMS)
 * when it has those, else the given fallback (GMS when none is given).
 */
object Preconditions {
    fun getMobileService(context: Context, fallback: MobileServiceType?): MobileServiceType = when {
        isInstalled(context, "com.google.android.gms") -> MobileServiceType.GMS
        isInstalled(context, "com.huawei.hwid") -> MobileServiceType.HMS
        else -> fallback ?: MobileServiceType.GMS
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
