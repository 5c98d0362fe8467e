package catalog

import java.util.function.Function

/** Turns the catalog's raw entries into the app's entries with the mapping it is given. */
class CatalogManager(@JvmField val entryMapping: Function<Any?, Any?>)
