package stores

import app.cache.CacheStore

/**
 * The driver's saved cards as cached: each card's entry (entries.cards.CardEntry over its
 * records.DataRecord) in [cache]'s entries.
 */
class CardStore(@JvmField val cache: CacheStore)
