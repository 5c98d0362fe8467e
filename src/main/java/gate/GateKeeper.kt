package gate

/**
 * Gatekeeper representation.
 *
 * @property name Gatekeeper name.
 * @property value Gatekeeper value.
 */
data class GateKeeper(val name: String, val value: Boolean) {
    /**
     * Equal name and value always give equal hashes, as data-class equality requires.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + if (value) 1 else 0
}
