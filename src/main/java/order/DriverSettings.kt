package order

import model.Currency

/**
 * The driver's settings the payment and profile screens read.
 */
class DriverSettings(@JvmField val currency: Currency?) {
    /** Whether the driver takes payments in cash. */
    @JvmField var cashPaymentEnabled: Boolean = false
}
