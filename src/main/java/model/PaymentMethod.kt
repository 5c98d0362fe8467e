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
    ;

    /** The code on the wire: each method counts from 1 in this order. */
    @JvmField
    val value: Int = ordinal + 1

    companion object {
        /** The method of a wire code; null for a code none has. */
        @JvmStatic
        fun fromValue(value: Int): PaymentMethod? = entries.firstOrNull { it.value == value }
    }
}
