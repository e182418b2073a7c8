/*
 * Reads the platform SDK level by reflection once, when the class loads.
 */
package app.version

import compat.throwable.SdkAwareSuppressor

class SdkVersion : SdkAwareSuppressor() {

    class SdkIntHolder {
        companion object {
            @JvmField
            val sdkInt: Int? = runCatching {
                Class.forName("android.os.Build\$VERSION"
                ).getField("SDK_INT"
                ).get(null).run {
                    this as? Int
                }
            }.getOrNull()?.takeIf {
                it > 0
            }
        }
    }
}
