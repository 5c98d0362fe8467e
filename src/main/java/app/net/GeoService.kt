package app.net

/**
 * Source and texts of the address search filter.
 */
interface GeoService {
    fun filterSource(): Any?

    fun filterTitle(): String?

    fun filterHint(): String?
}
