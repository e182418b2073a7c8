package app.scheduler

/**
 * The local store of measurement data.
 */
class LocalStore(host: MeasurementContext) : LifecycleComponent(host)
