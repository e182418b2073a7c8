package measurement

/**
 * A handle to the running measurement.
 */
interface MeasurementHandle
