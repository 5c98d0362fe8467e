package sections

import app.items.Item

/**
 * The sections of the balance screen, in the order they are shown.
 */
enum class PaymentSection : Item {
    PAYMENT_METHODS,
    PAYOUT,
    PAYOUT_STRIPE,
    TRANSACTION_HISTORY,
}
