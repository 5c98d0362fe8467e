package api

/**
 * The banners the server sent; null when it sent none.
 */
class BannerList(@JvmField val banners: java.util.ArrayList<Banner>?)
