package model

/**
 * How an order is paid.
 */
enum class PaymentMethod {
    CASH,
    TERMINAL,
    CREDIT_CARD,
    WALLET,
    CORPORATE_ACCOUNT,
    THIRD_PARTY,
    APPLE_PAY,
}
