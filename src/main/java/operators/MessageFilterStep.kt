package operators

import pairs.HeaderEntry

/**
 * A step on a DNS answer (kind 14): the answer paired with the domain it was asked for, so the
 * next step knows which host it resolves.
 */
class MessageFilterStep(@JvmField val kind: Int, @JvmField val resolver: Any?, @JvmField val domain: String?) : ej.h_2 {
    override fun apply(value: Any?): Any? = HeaderEntry(domain, value)
}
