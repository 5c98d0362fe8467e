package options

import api.ConversionRequest

/** The payment types the wallet supports, and whether it converts cards into payment methods. */
open class PaymentOptionsProvider(@JvmField val supportedTypes: Set<*>, @JvmField val convertsCards: Boolean) {
    fun canConvert(request: ConversionRequest): Boolean = convertsCards
}
