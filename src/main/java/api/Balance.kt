package api

/**
 * The driver's balance; amount is in hundredths of the currency.
 */
class Balance(@JvmField val amount: Long)
