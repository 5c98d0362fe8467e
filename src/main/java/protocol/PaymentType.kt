package protocol

/**
 * A way a driver's wallet is paid into, as the protocol sends it. Rows pick their icon and title by
 * ordinal, so the order is fixed (the two Apple Pay ways share ordinals 2 and 6).
 */
enum class PaymentType {
    BY_COUPON,
    BY_CARD,
    BY_NATIVE_APPLE_PAY,
    BY_PIX,
    BY_GOPAY,
    BY_MTN,
    BY_STRIPE_APPLE_PAY,
    BY_MPESA,
    BY_ZAIN_CASH,
    BY_FAWRY,
    BY_DANA_E_WALLET,
    BY_RAHAL,
    BY_ORANGE_MONEY,
}

/** The driver's status as the protocol sends it. */
enum class DriverStatus {
    ONLINE,
    BUSY,
    BUSY_AVAILABLE_FOR_JOB,
}

/** An order's state as the protocol sends it. */
enum class OrderState {
    TRANSFERRING,
}

/** An item of a feed as the server sends it. */
class RawItem(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val imageUrl: String?,
)

/** Asks the server for an entity by id. */
class QueryRequest {
    @JvmField var id: Any? = null
}

/** Looks an entity up by id. */
class LookupRequest {
    @JvmField var id: Any? = null
}
