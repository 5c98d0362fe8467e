// Stand-in for a Compose state object that others observe: holds a value and tells its observers when it changes.
package state

open class StateSource(initial: Any?) {
    @JvmField val observers = mutableListOf<(Any?) -> Unit>()

    var value: Any? = initial
        set(v) {
            field = v
            observers.toList().forEach { it(v) }
        }

    /** The state it holds now. */
    fun currentState(): Any? = value
}
