// Stand-in for the Stripe SDK's card account range store (under app.core): the ranges kept per card number query (kind 1: in memory).
package app.core

class CardRangeStore(@JvmField val kind: Int) {
    private val ranges = HashMap<Wg.e_2, Any?>()

    /** The ranges kept for the query, null when none are. */
    @Synchronized
    fun get(query: Wg.e_2): Any? = ranges[query]

    @Synchronized
    fun save(query: Wg.e_2, accountRanges: Any?) {
        ranges[query] = accountRanges
    }
}
