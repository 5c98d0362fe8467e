package order

/**
 * When the driver takes the payment by hand: always, or only where the tariff says so (AT_MANUAL_PAYMENT).
 */
enum class ManualPaymentMode {
    ALWAYS,
    AT_MANUAL_PAYMENT,
}
