package di

import api.PromoApi

/**
 * Holds the promos API a screen fetches its promo banners through (the graph's service wrapper,
 * app.wrapper.TaggedWrapper, is one).
 */
open class ServiceHolder {
    @JvmField var api: PromoApi? = null
}
