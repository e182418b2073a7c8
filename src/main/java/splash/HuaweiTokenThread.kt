/*
 * Background thread that fetches a push token from Huawei's HmsInstanceId for the HCM scope and
 * stores it under km_huawei_token. An empty or null token is not written, and an ApiException is
 * only logged, so the stored value stays unchanged.
 */
package splash

import android.text.TextUtils
import android.util.Log
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import net.belteto.mobiliz.ui.splash.SplashActivity
import coroutines.support.PreferenceWriter

class HuaweiTokenThread(val splashActivity: SplashActivity) : Thread() {
    override fun run() {
        try {
            val appId = "YOUR_HUAWEI_APP_ID"
            val tokenScope = "HCM"
            val token: String?
            token = HmsInstanceId.getInstance(splashActivity)
                .getToken(appId, tokenScope)
            Log.i("huaweiToken", "get token")
            if (!TextUtils.isEmpty(token)) {
                PreferenceWriter.write(token!!, "km_huawei_token")
                Log.i("huaweiToken", "get token")
            }
        } catch (e: ApiException) {
            Log.e("huaweiToken", "get token failed, $e")
        }
    }
}
