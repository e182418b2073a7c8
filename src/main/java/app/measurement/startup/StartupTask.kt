/*
 * Runs one of several unrelated measurement jobs, chosen by the integer kind, on the untyped owner
 * and data fields, which each branch casts to the types it needs. Kind 1 starts up a measurement
 * context. It initializes its components in a fixed order, reads app identity from the package
 * manager and resources, and settles default consent from the manifest and init bundle. It then
 * reconciles stored app ids before collection is enabled. The other kinds hand off a payload, post
 * a reference-filling task, clear a conditional property, store DMA consent settings, or pass a
 * task failure to a listener.
 */
package app.measurement.startup

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.common.Marker
import app.startup.ConfigInitializer
import app.messenger.BackgroundTask
import app.platform.AppWrappers
import app.platform.InstantAppCheck
import app.scheduler.AppIdentity
import app.scheduler.ConditionalPropertyParcel
import app.scheduler.ConsentSettings
import app.scheduler.ConsentSourceState
import app.scheduler.ConsentStatus
import app.scheduler.DefaultParamsTask
import app.scheduler.HealthMonitor
import app.scheduler.InitParams
import app.scheduler.LifecycleComponent
import app.scheduler.LocalStore
import app.scheduler.MeasurementConfig
import app.scheduler.MeasurementContext
import app.scheduler.MeasurementDelegate
import app.scheduler.MeasurementLogger
import app.scheduler.MeasurementPreferenceHost
import app.scheduler.MeasurementTask
import app.scheduler.MeasurementUtils
import app.scheduler.ReferenceTask
import app.scheduler.ResourceNames
import app.scheduler.TcfPreferenceListener
import app.scheduler.TcfUpdateTask
import app.scheduler.TriggerReceiver
import app.scheduler.UserPropertyParcel
import app.tasks.FailureDispatcher
import app.tasks.TaskResult
import util.Checks
import com.google.android.gms.internal.measurement.J5_2
import java.security.SecureRandom
import java.util.Arrays
import java.util.EnumMap
import java.util.Random
import java.util.concurrent.atomic.AtomicReference

// Runs one of several jobs, chosen by kind, on the objects passed to the constructor.
class StartupTask(
    @JvmField
    val kind: Int,
    @JvmField
    var owner: Any?,
    @JvmField
    var data: Any?,
) : Runnable {
    /**
     * Builds a kind-2 task with both fields null, so owner must be set to an AtomicReference and
     * data to a MeasurementPreferenceHost before run is called, because that branch casts both of
     * them directly.
     */
    constructor() : this(2, null, null)

    /**
     * Kind 0 pairing: data carries the payload and owner the handler, in the same order the kind-0
     * branch casts them.
     */
    constructor(data: Payload, owner: PayloadHandler) : this(0, owner, data)

    /**
     * Executes on whatever thread runs the task. Kinds 1, 3 and 4 call checkOnWorkerThread on
     * their hosts, so those kinds must run on the scheduler's worker thread. An owner or data of
     * the wrong type for the kind fails with a ClassCastException.
     */
    override fun run() {
        when (kind) {
            // Kind 2 reads the stored event parameters and passes them, together with current app
            // metadata and the caller's AtomicReference, to a ReferenceTask.
            2 -> {
                val host = data as MeasurementPreferenceHost
                val prefs = host.preferences().eventParameters.get()
                val conditionalUserPropertyHost = ConfigInitializer.delegateOf(host.host as MeasurementContext)
                val appMetadata = conditionalUserPropertyHost.appMetadata(false)
                val atomicReference = owner as AtomicReference<*>
                // Posting the task instead of running it inline means the reference is filled, if
                // at all, by the posted task after run has returned.
                conditionalUserPropertyHost.post(
                    ReferenceTask(conditionalUserPropertyHost, atomicReference, appMetadata, prefs, 0),
                )
            }
            // Kind 3 clears a conditional user property described by a Bundle in data. It sends
            // the delegate a ConditionalPropertyParcel whose property keeps only the bundle's
            // name.
            3 -> {
                val host = owner as MeasurementPreferenceHost
                host.checkOnWorkerThread()
                host.checkInitialized()
                val bundle = data as Bundle
                val name = bundle.getString("name")
                // The name must be non-empty. It is the only bundle value that identifies which
                // property is cleared.
                Checks.requireNotEmpty(name)
                val measurementContext = host.host as MeasurementContext
                // When measurement is disabled, nothing reaches the delegate and only a debug line
                // is logged.
                if (!measurementContext.isEnabled()) {
                    host.logger().debug.log("Conditional property not cleared since app measurement is disabled")
                } else {
                    // Every argument except the name is fixed, so the parcel identifies the
                    // property by name alone.
                    val property = UserPropertyParcel(0L, null, name, "")
                    // The expired event is built from expired_event_name and expired_event_params
                    // at the bundle's creation timestamp. If createEvent rejects them with
                    // IllegalArgumentException, the whole task returns without clearing anything.
                    val expiredEvent = try {
                        val utils = host.utils()
                        bundle.getString("app_id")
                        utils.createEvent(
                            bundle.getString("expired_event_name"),
                            bundle.getBundle("expired_event_params"),
                            "",
                            bundle.getLong("creation_timestamp"),
                            true,
                        )
                    } catch (e: IllegalArgumentException) {
                        return
                    }
                    // These fields are copied straight from the bundle. Under Bundle defaults,
                    // absent longs read as 0, an absent boolean as false and absent strings as
                    // null.
                    val appId = bundle.getString("app_id")
                    val creationTimestamp = bundle.getLong("creation_timestamp")
                    val active = bundle.getBoolean("active")
                    val triggerEventName = bundle.getString("trigger_event_name")
                    val triggerTimeout = bundle.getLong("trigger_timeout")
                    val timeToLive = bundle.getLong("time_to_live")
                    // Arguments follow ConditionalPropertyParcel's constructor order. The empty
                    // string and the two null slots are the same for every clear request, and
                    // expiredEvent is the only event supplied.
                    val conditionalProperty = ConditionalPropertyParcel(
                        appId,
                        "",
                        property,
                        creationTimestamp,
                        active,
                        triggerEventName,
                        null,
                        triggerTimeout,
                        null,
                        timeToLive,
                        expiredEvent,
                    )
                    // The delegate carries out the clear; this branch stores nothing itself.
                    measurementContext.requireDelegate().setConditionalProperty(conditionalProperty)
                }
            }
            // Kind 4 weighs a proposed ConsentSettings in data against the stored
            // dma_consent_settings string. The proposal replaces the stored value only when
            // ConsentSourceState.canOverride accepts its source over the stored one. Otherwise it
            // is logged at info level and dropped.
            4 -> {
                val preferenceHost = owner as MeasurementPreferenceHost
                val preferences = preferenceHost.preferences()
                preferences.checkOnWorkerThread()
                preferences.checkOnWorkerThread()
                // With no stored string, parse receives null, and the source of the parsed result
                // is what the proposal is compared with.
                val stored = ConsentSettings.parse(preferences.prefs().getString("dma_consent_settings", null))
                val proposed = data as ConsentSettings
                val storedSource = stored.source
                val proposedSource = proposed.source
                if (ConsentSourceState.canOverride(proposedSource, storedSource)) {
                    val editor = preferences.prefs().edit()
                    // Writes the serialized form with apply. The in-memory preferences see it at
                    // once, and the disk write happens asynchronously.
                    editor.putString("dma_consent_settings", proposed.serialized)
                    editor.apply()
                    preferenceHost.logger().debug.logArg(proposed, "Setting DMA consent(FE)")
                    val measurementContext = preferenceHost.host as MeasurementContext
                    val delegate = ConfigInitializer.delegateOf(measurementContext)
                    // Two ways of passing on the new consent. If the delegate does not use the
                    // remote service, or the reported version is at least 241200, a kind-3
                    // BackgroundTask is posted to the delegate. Otherwise, for example with a
                    // remote service reporting 241199, the delegate is asked directly to resend
                    // consent with false.
                    if (!delegate.usesRemoteService() || delegate.utils().gmsVersion() >= 241200) {
                        val target = ConfigInitializer.delegateOf(measurementContext)
                        // The receiver is assigned before posting so the task already knows its
                        // target when it runs.
                        val task = BackgroundTask(3)
                        task.receiver = target
                        target.post(task)
                    } else {
                        measurementContext.requireDelegate().resendConsent(false)
                    }
                } else {
                    preferenceHost.logger().info.logArg(
                        proposedSource,
                        "Lower precedence consent source ignored, proposed source",
                    )
                }
            }
            // Kind 0 hands the payload and the shared Marker.INSTANCE to the handler in owner,
            // which does all further work.
            0 -> {
                val payload = data as Payload
                val marker = Marker.INSTANCE
                (owner as PayloadHandler).handle(payload, marker)
            }

            // Kind 1 starts up the MeasurementContext in owner using the InitParams in data, and
            // the order of steps matters. First the lifecycle, identity, local store and delegate
            // objects are created. Next, utils, preferences and app identity are initialized, and
            // each one bumps initializedComponentCount. Only after the count check is the context
            // marked initialized, and only then do consent, TCF and app-id reconciliation run.
            1 -> {
                val measurementContext = owner as MeasurementContext
                val scheduler = measurementContext.scheduler
                MeasurementContext.requireReady(scheduler)
                scheduler.checkOnWorkerThread()
                // Each new component is initialized before it is stored on the context, so the
                // context field never holds an object whose initialize call has not run.
                val lifecycleComponent = LifecycleComponent(measurementContext)
                lifecycleComponent.initializeComponent()
                measurementContext.lifecycleComponent = lifecycleComponent
                val params = data as InitParams
                val dynamiteVersion = params.dynamiteVersion
                // The identity's cached timestamp and value are cleared, and dynamiteVersion is
                // taken from the params, before initialize runs.
                val identity = AppIdentity(measurementContext)
                identity.cachedTimestamp = 0L
                identity.cachedValue = null
                identity.dynamiteVersion = dynamiteVersion
                identity.initialize()
                measurementContext.appIdentity = identity
                val localStore = LocalStore(measurementContext)
                localStore.initialize()
                measurementContext.localStore = localStore
                val measurementDelegate = MeasurementDelegate(measurementContext)
                measurementDelegate.initialize()
                measurementContext.delegate = measurementDelegate

                val utils = measurementContext.utils
                // Utils, preferences and app identity each guard with their own initialized flag.
                // Running kind 1 twice on one context therefore throws IllegalStateException at
                // the first guard, here in utils.
                if (utils.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                utils.checkOnWorkerThread()
                // A SecureRandom draw seeds the utils random id. A zero draw is retried once. A
                // second zero only logs a warning and leaves zero as the stored seed.
                val random: Random = SecureRandom()
                var nextLong = random.nextLong()
                if (nextLong == 0L) {
                    nextLong = random.nextLong()
                    if (nextLong == 0L) {
                        utils.logger().internalWarning.log("Utils falling back to Random for random id")
                    }
                }
                utils.randomSeed.set(nextLong)
                (utils.host as MeasurementContext).initializedComponentCount.incrementAndGet()
                // Utils is marked initialized only after its seed is stored and the shared
                // component counter has been bumped. That counter is compared with
                // expectedComponentCount further down.
                utils.initialized = true

                val preferences = measurementContext.preferences
                if (preferences.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // Opens the fixed-named preferences file in mode 0, which is private to the app.
                preferences.sharedPreferences = (preferences.host as MeasurementContext).context
                    .getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
                // hasBeenOpened keeps the value read before this launch, so it is false on a first
                // launch, while the stored flag is set to true for every later launch.
                preferences.hasBeenOpened = preferences.sharedPreferences.getBoolean("has_been_opened", false)
                if (!preferences.hasBeenOpened) {
                    val editor = preferences.sharedPreferences.edit()
                    editor.putBoolean("has_been_opened", true)
                    editor.apply()
                }
                // Negative configured intervals are clamped before the HealthMonitor is built. For
                // example, -5 becomes 0 and 3600 stays 3600.
                val monitorInterval = Math.max(0L, MeasurementConfig.monitorSampleInterval.value(null))
                preferences.healthMonitor = HealthMonitor(preferences, monitorInterval)
                (preferences.host as MeasurementContext).initializedComponentCount.incrementAndGet()
                preferences.initialized = true

                val appIdentity = measurementContext.appIdentity
                if (appIdentity.initialized) {
                    throw IllegalStateException("Can't initialize twice")
                }
                val identityHost = appIdentity.host as MeasurementContext
                val hostContext = identityHost.context
                val resourcePackageName = identityHost.resourcePackageName
                val packageName = hostContext.packageName
                val appContext = identityHost.context
                val packageManager = appContext.packageManager
                // These defaults, Unknown and Int.MIN_VALUE, remain when there is no package
                // manager or package info cannot be read, so they mark missing data.
                var versionName: String? = "Unknown"
                var versionCode = Int.MIN_VALUE
                var installerPackageName: String?
                if (packageManager == null) {
                    installerPackageName = "unknown"
                    appIdentity.logger().error.logArg(
                        MeasurementLogger.safeId(packageName),
                        "PackageManager is null, app identity information might be inaccurate. appId",
                    )
                } else {
                    // The installer name has four outcomes. An IllegalArgumentException gives
                    // unknown, a null result gives manual_install, com.android.vending becomes an
                    // empty string, and any other name is kept as returned.
                    installerPackageName = try {
                        packageManager.getInstallerPackageName(packageName)
                    } catch (e: IllegalArgumentException) {
                        appIdentity.logger().error.logArg(
                            MeasurementLogger.safeId(packageName),
                            "Error retrieving app installer package name. appId",
                        )
                        "unknown"
                    }
                    if (installerPackageName == null) {
                        installerPackageName = "manual_install"
                    } else if ("com.android.vending" == installerPackageName) {
                        installerPackageName = ""
                    }
                    // appName is used only in the error log below; the identity does not keep it.
                    var appName = "Unknown"
                    try {
                        val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
                        if (packageInfo != null) {
                            // The label is taken from the package's applicationInfo, and an empty
                            // label falls back to Unknown.
                            val applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo!!)
                            appName = if (!TextUtils.isEmpty(applicationLabel)) {
                                applicationLabel.toString()
                            } else {
                                "Unknown"
                            }
                            versionName = packageInfo.versionName
                            // Version name and code are taken only when getPackageInfo returns a
                            // non-null package; otherwise the defaults stay.
                            versionCode = packageInfo.versionCode
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        appIdentity.logger().error.logArgs(
                            MeasurementLogger.safeId(packageName),
                            "Error retrieving package info. appId, appName",
                            appName,
                        )
                    }
                }
                appIdentity.packageName = packageName
                appIdentity.installerPackageName = installerPackageName
                appIdentity.versionName = versionName
                appIdentity.versionCode = versionCode
                // Install time is always recorded as 0 on this path.
                appIdentity.installTime = 0L
                val customAppId = identityHost.customAppId
                // A custom app id counts only when it is non-empty and the origin is exactly am.
                // In that case it seeds admobAppId before the resources are read.
                val hasCustomAppId = !TextUtils.isEmpty(customAppId) && "am" == identityHost.origin
                val scionState = identityHost.scionState()
                // The scion state only chooses which line is logged. Any value outside 0 to 8 also
                // logs an internal error, and only state 0 counts as collection enabled below.
                when (scionState) {
                    0 -> appIdentity.logger().debug.log("App measurement collection enabled")
                    1 -> appIdentity.logger().info.log("App measurement deactivated via the manifest")
                    2 -> appIdentity.logger().debug.log("App measurement deactivated via the init parameters")
                    3 -> appIdentity.logger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)")
                    4 -> appIdentity.logger().info.log("App measurement disabled via the manifest")
                    5 -> appIdentity.logger().debug.log("App measurement disabled via the init parameters")
                    6 -> appIdentity.logger().warning.log(
                        "App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics",
                    )
                    7 -> appIdentity.logger().info.log("App measurement disabled via the global data collection setting")
                    8 -> appIdentity.logger().info.log("App measurement disabled due to denied storage consent")
                    else -> {
                        appIdentity.logger().info.log("App measurement disabled")
                        appIdentity.logger().internalError.log("Invalid scion state in identity")
                    }
                }
                val collectionEnabled = scionState == 0
                // Both ids are reset to empty before the resource lookup, so a lookup that finds
                // nothing leaves empty strings, apart from admobAppId when a custom id applies.
                appIdentity.googleAppId = ""
                appIdentity.admobAppId = ""
                if (hasCustomAppId) {
                    appIdentity.admobAppId = customAppId
                }
                try {
                    val resources = appContext.resources
                    // The id is looked up in resourcePackageName when that is non-empty, otherwise
                    // in the package from ResourceNames.packageOf. A result of 0 means not found
                    // and becomes null, as does a NotFoundException.
                    val identifier = resources.getIdentifier(
                        "google_app_id",
                        "string",
                        if (!TextUtils.isEmpty(resourcePackageName)) resourcePackageName else ResourceNames.packageOf(appContext),
                    )
                    val googleAppId: String? = if (identifier != 0) {
                        try {
                            resources.getString(identifier)
                        } catch (e: Resources.NotFoundException) {
                            null
                        }
                    } else {
                        null
                    }
                    appIdentity.googleAppId = if (!TextUtils.isEmpty(googleAppId)) googleAppId else ""
                    // admob_app_id is read only when google_app_id is non-empty. The value read
                    // then overwrites admobAppId, even with null when the resource is missing,
                    // replacing any custom id set above.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        val resources2 = appContext.resources
                        val identifier2 = resources2.getIdentifier(
                            "admob_app_id",
                            "string",
                            if (TextUtils.isEmpty(resourcePackageName)) ResourceNames.packageOf(appContext) else resourcePackageName,
                        )
                        val admobAppId: String? = if (identifier2 != 0) {
                            try {
                                resources2.getString(identifier2)
                            } catch (e: Resources.NotFoundException) {
                                null
                            }
                        } else {
                            null
                        }
                        appIdentity.admobAppId = admobAppId
                    }
                    // The debug line shows googleAppId, or admobAppId when googleAppId is empty.
                    if (collectionEnabled) {
                        appIdentity.logger().debug.logArgs(
                            appIdentity.packageName,
                            "App measurement enabled for app package, google app id",
                            if (TextUtils.isEmpty(appIdentity.googleAppId)) appIdentity.admobAppId else appIdentity.googleAppId,
                        )
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from the lookup is only logged, and the ids keep
                    // whatever was assigned before it was thrown.
                    appIdentity.logger().error.logArgs(
                        MeasurementLogger.safeId(packageName),
                        "Fetching Google App Id failed with exception. appId",
                        e,
                    )
                }
                // The safelist starts out null. It comes from an integer resource id stored in
                // manifest metadata under analytics.safelisted_events, which is resolved to a
                // string array.
                appIdentity.safelistedEvents = null
                val identityFlags = identityHost.flags
                Checks.requireNotEmpty("analytics.safelisted_events")
                val metadata = identityFlags.metadata()
                // A null metadata bundle logs an error. That case, a missing key and an
                // unresolvable resource all end with a null list.
                val resourceId: Int? = if (metadata == null) {
                    identityFlags.logger().error.log("Failed to load metadata: Metadata bundle is null")
                    null
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    metadata.getInt("analytics.safelisted_events")
                } else {
                    null
                }
                val safelist: List<String>? = if (resourceId != null) {
                    try {
                        val stringArray = (identityFlags.host as MeasurementContext).context.resources
                            .getStringArray(resourceId)
                        if (stringArray != null) Arrays.asList(*stringArray) else null
                    } catch (e: Resources.NotFoundException) {
                        identityFlags.logger().error.logArg(e, "Failed to load string array from metadata: resource not found")
                        null
                    }
                } else {
                    null
                }
                // An empty array logs a warning and leaves safelistedEvents null. A null list is
                // stored as null. A non-empty list is stored only when all entries pass the check;
                // otherwise the field stays null.
                if (safelist != null && safelist.isEmpty()) {
                    appIdentity.logger().warning.log("Safelisted event list is empty. Ignoring")
                } else if (safelist == null ||
                    safelist.all { appIdentity.utils().isValidEventName("safelisted event", it) }
                ) {
                    // The list is kept only when every entry is a valid event name.
                    appIdentity.safelistedEvents = safelist
                }
                // instantApp is 1 or 0. Without a package manager it is set to 0 without any
                // check.
                if (packageManager != null) {
                    appIdentity.instantApp = if (InstantAppCheck.isInstantApp(appContext)) 1 else 0
                } else {
                    appIdentity.instantApp = 0
                }
                // This is the third counter bump in the branch, after utils and preferences.
                identityHost.initializedComponentCount.incrementAndGet()
                appIdentity.initialized = true

                val logger = measurementContext.logger
                MeasurementContext.requireReady(logger)
                val info = logger.info
                // The version value logged here is the constant 106000.
                info.logArg(106000L, "App measurement initialized, version")
                MeasurementContext.requireReady(logger)
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
                val debugAppPackage = identity.appPackage()
                // Debug-mode hints are logged only when the context has no custom app id.
                // matchesDebugApp compares this app's package with flags.debugAppPackage to choose
                // between the disable and enable hints.
                val noCustomAppId = TextUtils.isEmpty(measurementContext.customAppId)
                val flags = measurementContext.flags
                if (noCustomAppId) {
                    if (utils.matchesDebugApp(debugAppPackage, flags.debugAppPackage)) {
                        MeasurementContext.requireReady(logger)
                        info.log(
                            "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.",
                        )
                    } else {
                        MeasurementContext.requireReady(logger)
                        info.log(
                            "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " +
                                debugAppPackage,
                        )
                    }
                }
                MeasurementContext.requireReady(logger)
                logger.verbose.log("Debug-level message logging enabled")
                // A count mismatch is only logged. Startup goes on, and the context is marked
                // initialized anyway.
                val expectedCount = measurementContext.expectedComponentCount
                val initializedCount = measurementContext.initializedComponentCount
                if (expectedCount != initializedCount.get()) {
                    MeasurementContext.requireReady(logger)
                    logger.error.logArgs(
                        measurementContext.expectedComponentCount,
                        "Not all components initialized",
                        initializedCount.get(),
                    )
                }
                measurementContext.initialized = true
                val initializationParams = params.initializationParams
                val workerScheduler = measurementContext.scheduler
                MeasurementContext.requireReady(workerScheduler)
                workerScheduler.checkOnWorkerThread()
                J5_2.a()
                // The trigger receiver is registered only when the enableTriggerReceiver flag is
                // on and triggerSupportLevel is exactly 1.
                if (flags.isEnabled(null, MeasurementConfig.enableTriggerReceiver)) {
                    MeasurementContext.requireInitialized(utils)
                    utils.checkOnWorkerThread()
                    if (utils.triggerSupportLevel() == 1L) {
                        utils.checkOnWorkerThread()
                        val intentFilter = IntentFilter()
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
                        val receiverHost = utils.host as MeasurementContext
                        val receiver = TriggerReceiver(receiverHost)
                        ContextCompat.registerReceiver(receiverHost.context, receiver, intentFilter, 2)
                        utils.logger().verbose.log("Registered app receiver")
                    }
                }

                // The next steps settle default storage consent, starting from the consent already
                // stored in preferences.
                MeasurementContext.requireInitialized(preferences)
                var consent = preferences.consentSettings()
                val adStorage = flags.manifestConsent("google_analytics_default_allow_ad_storage", false)
                val analyticsStorage = flags.manifestConsent("google_analytics_default_allow_analytics_storage", false)
                val uninitialized = ConsentStatus.UNINITIALIZED
                val analyticsType = ConsentSourceState.ConsentType.ANALYTICS_STORAGE
                val creationTime = measurementContext.creationTime
                val preferenceHost = measurementContext.preferenceHost
                var defaultConsent: ConsentSourceState? = null
                // Manifest defaults for ad and analytics storage win when either is set and source
                // -10 can override the stored consent_source, which reads as 100 when absent. Both
                // statuses then form a ConsentSourceState with source -10.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized) &&
                    ConsentSourceState.canOverride(-10, preferences.prefs().getInt("consent_source", 100))
                ) {
                    val map = EnumMap<ConsentSourceState.ConsentType, ConsentStatus>(ConsentSourceState.ConsentType::class.java)
                    map[ConsentSourceState.ConsentType.AD_STORAGE] = adStorage
                    map[analyticsType] = analyticsStorage
                    defaultConsent = ConsentSourceState(map, -10)
                } else {
                    // Otherwise there are two cases. With a GMP app id and a stored source of 0,
                    // 10, 30 or 40, a ConsentSourceState built from -10 alone is applied with
                    // false and no default is chosen. Without a GMP app id, the bundle in
                    // initializationParams.g becomes the default at source 30, but only if source
                    // 30 can override and any of its statuses is set.
                    val source = consent.source
                    if (!TextUtils.isEmpty(measurementContext.identity().gmpAppId()) &&
                        (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)
                    ) {
                        MeasurementContext.requireActive(preferenceHost)
                        preferenceHost.applyConsent(ConsentSourceState(-10), creationTime, false)
                    } else if (TextUtils.isEmpty(measurementContext.identity().gmpAppId()) && initializationParams != null) {
                        val consentBundle = initializationParams.g
                        if (consentBundle != null &&
                            ConsentSourceState.canOverride(30, preferences.prefs().getInt("consent_source", 100))
                        ) {
                            val fromBundle = ConsentSourceState.fromBundle(30, consentBundle)
                            if (fromBundle.statuses.values.any { it != uninitialized }) {
                                defaultConsent = fromBundle
                            }
                        }
                    }
                }
                // A chosen default is applied with true and replaces consent, so setConsent
                // receives it. Otherwise the stored settings pass through unchanged.
                if (defaultConsent != null) {
                    MeasurementContext.requireActive(preferenceHost)
                    preferenceHost.applyConsent(defaultConsent, creationTime, true)
                    consent = defaultConsent
                }
                MeasurementContext.requireActive(preferenceHost)
                preferenceHost.setConsent(consent)
                preferences.checkOnWorkerThread()
                // The DMA steps follow the same pattern as storage consent but are weighed against
                // the source stored in dma_consent_settings, not against consent_source.
                val dmaSource = ConsentSettings.parse(preferences.prefs().getString("dma_consent_settings", null)).source
                // The ad personalization manifest default is only logged here; it is not applied.
                val adPersonalization = flags.manifestConsent("google_analytics_default_allow_ad_personalization_signals", true)
                if (adPersonalization != uninitialized) {
                    MeasurementContext.requireReady(logger)
                    logger.debug.logArg(adPersonalization, "Default ad personalization consent from Manifest")
                }
                val adUserData = flags.manifestConsent("google_analytics_default_allow_ad_user_data", true)
                val preferenceHostContext = preferenceHost.host as MeasurementContext
                // A manifest ad user data default is applied at source -10 when it is set and may
                // override the stored DMA source. Otherwise, with a GMP app id and a DMA source of
                // 0 or 30, settings carrying only source -10 are applied.
                if (adUserData != uninitialized && ConsentSourceState.canOverride(-10, dmaSource)) {
                    MeasurementContext.requireActive(preferenceHost)
                    val map = EnumMap<ConsentSourceState.ConsentType, ConsentStatus>(ConsentSourceState.ConsentType::class.java)
                    map[ConsentSourceState.ConsentType.AD_USER_DATA] = adUserData
                    preferenceHost.applyDmaConsent(ConsentSettings(map, -10, null, null), true)
                } else if (!TextUtils.isEmpty(measurementContext.identity().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementContext.requireActive(preferenceHost)
                    preferenceHost.applyDmaConsent(
                        ConsentSettings(null as Boolean?, -10, null as Boolean?, null as String?),
                        true,
                    )
                } else {
                    // This is the remaining case. Without a GMP app id, the init bundle's DMA
                    // values are applied at source 30 when that source may override and any status
                    // is set.
                    if (TextUtils.isEmpty(measurementContext.identity().gmpAppId()) && initializationParams != null) {
                        val consentBundle = initializationParams.g
                        if (consentBundle != null && ConsentSourceState.canOverride(30, dmaSource)) {
                            val fromBundle = ConsentSettings.fromBundle(30, consentBundle)
                            if (fromBundle.statuses.values.any { it != uninitialized }) {
                                MeasurementContext.requireActive(preferenceHost)
                                preferenceHost.applyDmaConsent(fromBundle, true)
                            }
                        }
                    }
                    if (TextUtils.isEmpty(measurementContext.identity().gmpAppId()) && initializationParams != null) {
                        val consentBundle = initializationParams.g
                        // The allow_personalized_ads user property is set only when preferences
                        // hold no personalizedAds value yet and the bundle yields a non-null
                        // answer. For example, true is written as the string true, stamped with
                        // the current wall-clock time.
                        if (consentBundle != null && preferences.personalizedAds.get() == null) {
                            val allowPersonalizedAds = ConsentSettings.personalizedAds(consentBundle)
                            if (allowPersonalizedAds != null) {
                                MeasurementContext.requireActive(preferenceHost)
                                val value = allowPersonalizedAds.toString()
                                val currentTimeMillis = System.currentTimeMillis()
                                preferenceHost.setUserProperty(
                                    initializationParams.e,
                                    "allow_personalized_ads",
                                    value,
                                    false,
                                    currentTimeMillis,
                                )
                            }
                        }
                    }
                }
                // An absent manifest boolean counts as enabled, so only an explicit false skips
                // TCF handling.
                val tcfEnabled = flags.manifestBoolean("google_analytics_tcf_data_enabled")
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementContext.requireReady(logger)
                    logger.verbose.log("TCF client enabled.")
                    MeasurementContext.requireActive(preferenceHost)
                    preferenceHost.checkOnWorkerThread()
                    preferenceHost.logger().verbose.log("Register tcfPrefChangeListener.")
                    // The listener and TCF task are created once per preferenceHost and reused.
                    // The field also keeps a strong reference to the listener, which
                    // SharedPreferences does not hold itself.
                    if (preferenceHost.tcfListener == null) {
                        preferenceHost.tcfTask = TcfUpdateTask(preferenceHost, preferenceHostContext, 0)
                        val listener = TcfPreferenceListener()
                        listener.host = preferenceHost
                        preferenceHost.tcfListener = listener
                    }
                    // The listener is registered on the default preferences, and then the TCF data
                    // is read once straight away.
                    preferenceHost.preferences().defaultPrefs()
                        .registerOnSharedPreferenceChangeListener(preferenceHost.tcfListener)
                    MeasurementContext.requireActive(preferenceHost)
                    preferenceHost.updateTcfData()
                }
                // First open time is persisted as this context's creation time only while it is
                // still 0, that is, never set.
                val firstOpenTime = preferences.firstOpenTime
                if (firstOpenTime.get() == 0L) {
                    MeasurementContext.requireReady(logger)
                    logger.debug.logArg(creationTime, "Persisting first open")
                    firstOpenTime.set(creationTime)
                }
                MeasurementContext.requireActive(preferenceHost)
                val trackingState = preferenceHost.trackingState
                // Tracking data that is both pending and stale is cleared from preferences.
                if (trackingState.isPending() && trackingState.isStale()) {
                    val trackingPreferences = trackingState.host.preferences
                    MeasurementContext.requireInitialized(trackingPreferences)
                    trackingPreferences.trackingData.set(null)
                }

                // When uploading is impossible and measurement is enabled, each missing permission
                // or component is logged and then a final error is logged. Apart from these logs,
                // the branch changes nothing.
                if (!measurementContext.canUpload()) {
                    if (measurementContext.isEnabled()) {
                        MeasurementContext.requireInitialized(utils)
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementContext.requireReady(logger)
                            logger.error.log("App is missing INTERNET permission")
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementContext.requireReady(logger)
                            logger.error.log("App is missing ACCESS_NETWORK_STATE permission")
                        }
                        val uploadContext = measurementContext.context
                        // The receiver and service checks are skipped for instant apps and when
                        // the flags report service side.
                        if (!AppWrappers.of(uploadContext).isInstantApp() && !flags.isServiceSide()) {
                            if (!MeasurementUtils.isReceiverEnabled(uploadContext)) {
                                MeasurementContext.requireReady(logger)
                                logger.error.log("AppMeasurementReceiver not registered/enabled")
                            }
                            if (!MeasurementUtils.isServiceEnabled(uploadContext)) {
                                MeasurementContext.requireReady(logger)
                                logger.error.log("AppMeasurementService not registered/enabled")
                            }
                        }
                        MeasurementContext.requireReady(logger)
                        logger.error.log("Uploading is not possible. App measurement disabled")
                    }
                } else {
                    // App ids count as known when either the GMP app id or the admob app id is
                    // non-empty.
                    val noGmpAppId = TextUtils.isEmpty(measurementContext.identity().gmpAppId())
                    val appInstanceId = preferences.appInstanceId
                    var appIdsKnown = true
                    if (noGmpAppId) {
                        val identityCheck = measurementContext.identity()
                        identityCheck.checkInitialized()
                        if (TextUtils.isEmpty(identityCheck.admobAppId)) {
                            appIdsKnown = false
                        }
                    }
                    if (appIdsKnown) {
                        measurementContext.ensureInitialized()
                        val gmpAppId = measurementContext.identity().gmpAppId()
                        preferences.checkOnWorkerThread()
                        val storedGmpAppId = preferences.prefs().getString("gmp_app_id", null)
                        val admobIdentity = measurementContext.identity()
                        admobIdentity.checkInitialized()
                        val admobAppId = admobIdentity.admobAppId
                        preferences.checkOnWorkerThread()
                        // appIdsChanged compares the current GMP and admob ids with the stored
                        // ones, for example when a new google_app_id replaces the stored
                        // gmp_app_id. On a change, all preferences are cleared except
                        // measurement_enabled, which is read beforehand and written back if
                        // present.
                        if (MeasurementUtils.appIdsChanged(
                                gmpAppId,
                                storedGmpAppId,
                                admobAppId,
                                preferences.prefs().getString("admob_app_id", null),
                            )
                        ) {
                            MeasurementContext.requireReady(logger)
                            logger.info.log("Rechecking which service to use due to a GMP App Id change")
                            preferences.checkOnWorkerThread()
                            preferences.checkOnWorkerThread()
                            val measurementEnabled: Boolean? = if (preferences.prefs().contains("measurement_enabled")) {
                                preferences.prefs().getBoolean("measurement_enabled", true)
                            } else {
                                null
                            }
                            val editor = preferences.prefs().edit()
                            editor.clear()
                            editor.apply()
                            if (measurementEnabled != null) {
                                preferences.checkOnWorkerThread()
                                val editor2 = preferences.prefs().edit()
                                editor2.putBoolean("measurement_enabled", measurementEnabled)
                                editor2.apply()
                            }
                            // After the clear, analytics data is reset and the delegate
                            // reconnects. First open time restarts at this creation time, and the
                            // app instance id is dropped.
                            measurementContext.storage().resetAnalyticsData()
                            measurementContext.delegate.disconnect()
                            measurementContext.delegate.connectIfNeeded()
                            firstOpenTime.set(creationTime)
                            appInstanceId.set(null)
                        }
                        // The current ids are stored after any reset, so the next launch compares
                        // against them.
                        val newGmpAppId = measurementContext.identity().gmpAppId()
                        preferences.checkOnWorkerThread()
                        val editor3 = preferences.prefs().edit()
                        editor3.putString("gmp_app_id", newGmpAppId)
                        editor3.apply()
                        val latestIdentity = measurementContext.identity()
                        latestIdentity.checkInitialized()
                        val latestAdmobAppId = latestIdentity.admobAppId
                        preferences.checkOnWorkerThread()
                        val editor4 = preferences.prefs().edit()
                        editor4.putString("admob_app_id", latestAdmobAppId)
                        editor4.apply()
                    }
                    // Without analytics storage consent, the instance id is cleared before it is
                    // handed to preferenceHost.
                    if (!preferences.consentSettings().isGranted(analyticsType)) {
                        appInstanceId.set(null)
                    }
                    MeasurementContext.requireActive(preferenceHost)
                    preferenceHost.setAppInstanceId(appInstanceId.get())
                    MeasurementContext.requireInitialized(utils)
                    // The remote config library's presence is detected by loading its class by
                    // name. If it is absent, stored feature rollouts are dropped with a warning.
                    var hasRemoteConfig = false
                    try {
                        (utils.host as MeasurementContext).context.classLoader
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
                        hasRemoteConfig = true
                    } catch (e: ClassNotFoundException) {
                    }
                    if (!hasRemoteConfig) {
                        val rolloutStore = preferences.featureRollouts
                        if (!TextUtils.isEmpty(rolloutStore.get())) {
                            MeasurementContext.requireReady(logger)
                            logger.internalWarning.log("Remote config removed with active feature rollouts")
                            rolloutStore.set(null)
                        }
                    }
                    var appIdsConfigured = true
                    if (TextUtils.isEmpty(measurementContext.identity().gmpAppId())) {
                        val identityCheck = measurementContext.identity()
                        identityCheck.checkInitialized()
                        if (TextUtils.isEmpty(identityCheck.admobAppId)) {
                            appIdsConfigured = false
                        }
                    }
                    // The same app-id test as above is evaluated again, now after any reset, and
                    // it gates enabling collection.
                    if (appIdsConfigured) {
                        val enabled = measurementContext.isEnabled()
                        val sharedPreferences = preferences.sharedPreferences
                        // The deferred collection flag is written only when it has never been
                        // stored and the manifest does not explicitly deactivate collection. It
                        // stores the inverse of enabled, so a disabled context records true.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            val deactivated = flags.manifestBoolean("firebase_analytics_collection_deactivated")
                            if (!(deactivated != null && deactivated)) {
                                preferences.setDeferredCollection(!enabled)
                            }
                        }
                        if (enabled) {
                            MeasurementContext.requireActive(preferenceHost)
                            preferenceHost.onCollectionEnabled()
                        }
                        // With collection set up, the session timer is reset, an app instance id
                        // fetch is started, and the stored default event parameters are posted to
                        // the delegate with fresh app metadata.
                        val sessionMonitor = measurementContext.sessionMonitor
                        MeasurementContext.requireActive(sessionMonitor)
                        sessionMonitor.timer.reset()
                        // The new reference is not kept here, so only the fetch's side effects
                        // matter to this branch.
                        measurementContext.requireDelegate().fetchAppInstanceId(AtomicReference<String>())
                        val delegate = measurementContext.requireDelegate()
                        val defaultParameters = preferences.defaultEventParameters.get()
                        delegate.checkOnWorkerThread()
                        delegate.checkInitialized()
                        val appMetadata = delegate.appMetadata(false)
                        delegate.post(DefaultParamsTask(delegate, appMetadata, defaultParameters))
                    }
                }
                J5_2.a()
                // The trigger check is repeated. When it passes, a MeasurementTask runs on a new
                // thread instead of the worker thread.
                if (flags.isEnabled(null, MeasurementConfig.enableTriggerReceiver)) {
                    MeasurementContext.requireInitialized(utils)
                    utils.checkOnWorkerThread()
                    if (utils.triggerSupportLevel() == 1L) {
                        MeasurementContext.requireActive(preferenceHost)
                        val task = MeasurementTask(0)
                        task.target = preferenceHost
                        Thread(task).start()
                    }
                }
                // The first launch is marked done as the very last step, whichever upload path was
                // taken.
                preferences.firstLaunchDone.set(true)
            }
            else -> {
                // Any other kind passes the exception of the failed TaskResult in data to the
                // dispatcher's listener, holding the dispatcher's lock. With no listener, data is
                // never read.
                val dispatcher = owner as FailureDispatcher
                synchronized(dispatcher.lock) {
                    val listener = dispatcher.listener
                    if (listener != null) {
                        // The result must carry an exception before the listener is called.
                        val exception = (data as TaskResult).exception()
                        Checks.requireNotNull(exception)
                        listener.onFailure(exception)
                    }
                }
            }
        }
    }
}
