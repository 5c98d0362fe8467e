package mappers

import catalog.CatalogManager
import java.util.function.Function

/** Maps an entry by kind: 15 through the catalog manager's entry mapping. */
class EntryMapper(@JvmField val owner: Any?, @JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? = when (kind) {
        15 -> (owner as CatalogManager).entryMapping.apply(t)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    /** The same mapping under the name the feed callbacks use. */
    fun map(item: Any?): Any? = apply(item)
}
