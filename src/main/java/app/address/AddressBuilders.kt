package app.address

/**
 * The three builders an address is collected into: the one-line form, the street part and the
 * rest. They are reused, so the user empties them after each address.
 */
class AddressBuilders(@JvmField val kind: Int) {
    @JvmField val full = StringBuilder()
    @JvmField val street = StringBuilder()
    @JvmField val rest = StringBuilder()
}
