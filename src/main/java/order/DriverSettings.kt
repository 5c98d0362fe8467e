package order

import model.Currency

/**
 * The driver's settings the payment screen reads.
 */
class DriverSettings(@JvmField val currency: Currency?)
