package app.measurement.startup

/**
 * A value handed to a PayloadHandler.
 */
interface Payload
