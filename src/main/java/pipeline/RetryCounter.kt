package pipeline

/**
 * Numbers the requests sent through [executor].
 */
class RetryCounter(@JvmField val executor: TransportExecutor) {
    @JvmField var counter: Long = 0L
}
