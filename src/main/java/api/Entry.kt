package api

import payments.Category

/**
 * An entry of the catalog, in its category.
 */
class Entry(@JvmField val category: Category?)
