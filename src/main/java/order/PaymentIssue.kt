package order

/**
 * A problem the driver reports with an order's payment.
 */
enum class PaymentIssue {
    NO_FUNDS,
    WRONG_PRICE,
}
