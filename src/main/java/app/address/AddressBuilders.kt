package app.address

/**
 * The three builders an address is collected into: the one-line form, the street part and the
 * rest. They are reused, so the user empties them after each address.
 */
class AddressBuilders(@JvmField val kind: Int) {
    /** The builders of the addresses the geocoder finds. */
    constructor(geocoder: geo.GeocoderHolder) : this(0)

    @JvmField val full = StringBuilder()
    @JvmField val street = StringBuilder()
    @JvmField val rest = StringBuilder()
}
