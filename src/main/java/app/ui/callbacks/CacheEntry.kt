package app.ui.callbacks

import analytics.EventLogger

/** Holds the analytics event logger until the analytics connector is available. */
abstract class CacheEntry {
    abstract var eventLogger: EventLogger
}

/** A result handler, as CallbackAdapter.accept calls it. */
typealias ResultCallback = (Any?) -> Any?
