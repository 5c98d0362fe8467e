package order

/**
 * The payment request running for an order: the order it is for, the cached request and its
 * subscription. Empty when nothing runs.
 */
class PendingRequest {
    @JvmField var key: Any? = null
    @JvmField var request: Any? = null
    @JvmField var disposable: Any? = null
}
