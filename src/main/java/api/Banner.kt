package api

/**
 * A banner the server offers, with where it is placed.
 */
class Banner(@JvmField val placement: BannerPlacement?)
