package app.common

import app.phone.PhoneUtils

/**
 * Lazy initial values that need no owner, chosen by kind.
 */
class Initializers(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        17 -> PhoneUtils.getPhoneNumberUtil()
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
