package ui

/**
 * How the client pays, as the payment screen explains it.
 */
enum class PaymentTypeInfo {
    COMPANY_PAYMENT,
    CARD_PAYMENT,
    TERMINAL_PAYMENT,
    WALLET_PAYMENT,
    APPLE_PAY,
    MANUAL_PAYMENT,
}
