/*
 * Gathers the measurement components and the values they share, so each component reaches its
 * siblings through its host. The lateinit components must be assigned before they are read.
 * requireReady, requireInitialized and requireActive throw IllegalStateException when a component
 * is missing or not yet initialized.
 */
package app.scheduler

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the measurement components and the facts they share.
 */
abstract class MeasurementContext : ServiceHost {
    abstract override val context: Context
    abstract val scheduler: Scheduler
    abstract val logger: MeasurementLogger
    /**
     * The log from ServiceHost and logger are the same object, so delayed tasks and components
     * write to one log.
     */
    override val log: MeasurementLogger
        get() = logger
    abstract val utils: MeasurementUtils
    abstract val preferences: PreferenceStore
    abstract val flags: MeasurementConfig
    abstract val config: MeasurementConfig
    abstract val preferenceHost: MeasurementPreferenceHost
    abstract val sessionMonitor: Tracker
    abstract val expectedComponentCount: Int
    abstract val resourcePackageName: String?
    abstract val customAppId: String?
    abstract val origin: String?
    abstract val creationTime: Long
    lateinit var lifecycleComponent: LifecycleComponent
    lateinit var appIdentity: AppIdentity
    lateinit var localStore: LocalStore
    lateinit var delegate: MeasurementDelegate
    /**
     * Raised by one for each component whose initializeComponent succeeds; it is atomic, so
     * concurrent increments are not lost.
     */
    @JvmField
    val initializedComponentCount = AtomicInteger()
    @JvmField
    var initialized = false

    abstract fun scionState(): Int

    abstract fun isEnabled(): Boolean

    abstract fun canUpload(): Boolean

    abstract fun ensureInitialized()

    abstract fun storage(): Storage

    fun identity(): AppIdentity = appIdentity

    /**
     * If delegate has not been assigned yet, reading it throws
     * UninitializedPropertyAccessException before the checks can run.
     */
    fun requireDelegate(): MeasurementDelegate {
        requireInitialized(delegate)
        return delegate
    }

    interface Scheduler {
        fun checkOnWorkerThread()
    }

    interface Storage {
        fun resetAnalyticsData()
    }

    /** Times engagement or a session with its timer. */
    abstract class Tracker(host: MeasurementContext) : LifecycleComponent(host) {
        abstract val timer: Timer

        abstract fun recordEngagement(foreground: Boolean, forceLog: Boolean, elapsedMillis: Long): Boolean
    }

    interface Timer {
        fun reset()
        fun cancel()
    }

    companion object {
        @JvmStatic
        fun requireReady(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }

        @JvmStatic
        fun requireInitialized(component: LifecycleComponent?) {
            requireReady(component)
            // The !! cannot fail here, because requireReady has already thrown on null.
            check(component!!.initialized) { "Component not initialized: " + component.javaClass }
        }

        /**
         * Runs the same checks as requireInitialized; ConfigInitializer calls it.
         */
        @JvmStatic
        fun requireActive(component: LifecycleComponent?) = requireInitialized(component)
    }
}
