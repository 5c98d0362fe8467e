// Stand-in for merged library predicates under a short name, by kind: 23 removes the entries that are missing (null).
package filters

import java.util.function.Predicate

class ListFilter(@JvmField val kind: Int) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = when (kind) {
        23 -> t == null
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
