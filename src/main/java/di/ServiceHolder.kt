package di

import api.PromoApi

/**
 * Holds the promos API a screen fetches its promo banners through.
 */
class ServiceHolder(@JvmField val api: PromoApi)
