package order

import model.Currency

/**
 * The driver's settings the payment and profile screens read.
 */
class DriverSettings(@JvmField val currency: Currency?) {
    /** Whether the driver takes payments in cash. */
    @JvmField var cashPaymentEnabled: Boolean = false
    /** The working radius, in kilometres (null: none set), and the least and most it may be. */
    @JvmField var workingRadius: Long? = null
    @JvmField var minWorkingRadius: Long = 0
    @JvmField var maxWorkingRadius: Long = 0
}
