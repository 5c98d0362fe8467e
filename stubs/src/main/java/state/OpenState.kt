// Stand-in for Compose's FocusState under this short name: whether a node is open (focused).
package state

interface OpenState {
    fun isOpen(): Boolean
}

/** A state that is open or not. */
class OpenStateImpl(private val open: Boolean) : OpenState {
    override fun isOpen(): Boolean = open
}
