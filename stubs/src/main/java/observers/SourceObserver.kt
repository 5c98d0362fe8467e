// Stand-in for Compose's state observer: runs its block with each value of the observed source.
package observers

import state.StateSource

class SourceObserver(@JvmField val source: StateSource) : (Any?) -> Unit {
    @JvmField var onValue: ((Any?) -> Unit)? = null

    override fun invoke(value: Any?) {
        onValue?.invoke(value)
    }
}
