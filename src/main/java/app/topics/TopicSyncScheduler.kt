package app.topics

/** Syncs topic subscriptions with the server when operations are pending. */
abstract class TopicSyncScheduler {
    abstract val operationStore: OperationStore
    var syncScheduled = false

    abstract fun scheduleSync(delaySeconds: Long)

    interface OperationStore {
        fun peekOperation(): Any?
    }
}
