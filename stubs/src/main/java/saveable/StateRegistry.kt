// Stand-in for Compose's SaveableStateRegistry and SaveableStateHolder's registry holder (shrunk names): registered value providers, per entry.
package saveable

class StateRegistry {
    @JvmField val registered: MutableList<Any?> = ArrayList()

    fun register(value: Any?) {
        registered.add(value)
    }

    fun unregister(value: Any?) {
        registered.remove(value)
    }
}

/** The key of a saveable entry. */
class StateEntry(@JvmField val key: Any?)

/** An entry's registry, over its parent registry and the states saved for it. */
class StateHolder(@JvmField val parent: StateRegistry, @JvmField val saved: Map<*, *>, @JvmField val entry: StateEntry) {
    @JvmField val registry = StateRegistry()
}
