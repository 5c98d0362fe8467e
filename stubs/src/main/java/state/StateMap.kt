// Stand-in for a saved-state map (SavedStateHandle's restored values): a mutable copy of the map it is restored from.
package state

class StateMap(initial: Map<*, *>?) {
    @JvmField
    val values: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>().apply { if (initial != null) putAll(initial) }
}
