package commands

/**
 * Commands the order details presenter sends its screen.
 */
enum class OrderDetailsCommand {
    SHOW_DRIVER_FEE,
    SHOW_CUSTOMER_FEE,
    SHOW_UNPAID_COST,
    SHOW_ORDER_COST,
    SHOW_SHORT_DETAILS,
    SHOW_EXTENDED_DETAILS,
    SHOW_ORDER_DATA,
    SET_CANCELLABLE,
    REQUEST_CUSTOM_REASON,
    SHOW_COST_MISMATCH,
    CONFIRM_CANCELLATION_FEE,
}
