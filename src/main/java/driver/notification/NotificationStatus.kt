package driver.notification

/**
 * What the foreground notification tells: nothing (no service), waiting for orders, busy, or on
 * an order.
 */
enum class NotificationStatus {
    IDLE,
    WAITING_FOR_ORDERS,
    BUSY,
    ON_ORDER
}
