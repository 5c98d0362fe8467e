// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: the scope being observed, its read token, its recorded reads, the reads by scope, and the scopes by value read.
package app.actions2

import androidx.collection.MutableScatterMap
import records.RecordedValues

class ScopeReadMap {
    @JvmField
    var currentScope: Any? = null
    @JvmField
    var currentToken: Int = -1
    @JvmField
    var currentScopeReads: RecordedValues? = null
    @JvmField
    val scopeToValues = MutableScatterMap()
    @JvmField
    val valueToScopes: MutableMap<Any?, MutableSet<Any?>> = HashMap()

    /** Records that [scope] read [value] under [token]. */
    fun recordRead(value: Any?, token: Int, scope: Any?, reads: RecordedValues) {
        reads.set(value, token)
        valueToScopes.getOrPut(value) { LinkedHashSet() }.add(scope)
    }
}
