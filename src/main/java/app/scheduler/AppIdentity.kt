/*
 * Holds the app's identity values in public fields that are written directly. Its accessors refuse
 * to answer until the component has been initialized.
 */
package app.scheduler

/**
 * The app's identity as measurement reports it.
 */
class AppIdentity(host: MeasurementContext) : LifecycleComponent(host) {
    @JvmField var cachedTimestamp = 0L
    @JvmField var cachedValue: String? = null
    @JvmField var dynamiteVersion = 0L
    @JvmField var packageName: String? = null
    @JvmField var installerPackageName: String? = null
    @JvmField var versionName: String? = null
    @JvmField var versionCode = 0
    @JvmField var installTime = 0L
    @JvmField var googleAppId: String? = null
    @JvmField var admobAppId: String? = null
    @JvmField var safelistedEvents: List<String>? = null
    @JvmField var instantApp = 0

    /**
     * checkInitialized throws IllegalStateException if initialize has not yet run; otherwise the
     * stored id is returned, which can still be null.
     */
    fun gmpAppId(): String? {
        checkInitialized()
        return googleAppId
    }

    fun appPackage(): String? {
        checkInitialized()
        return packageName
    }
}
