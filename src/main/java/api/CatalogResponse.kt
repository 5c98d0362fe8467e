package api

/** The catalog the server answered with: its entries (none when absent). */
class CatalogResponse(@JvmField val entries: Collection<*>?)
