package geo

/**
 * Keeps the platform geocoder addresses are looked up with.
 */
class GeocoderHolder(@JvmField val geocoder: Any?)
