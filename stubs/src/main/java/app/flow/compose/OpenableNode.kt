// Stand-in for Compose's focusable modifier node under this short name: whether it is attached and active, its open (focus) callback, its scope, the pin handle its container offers and the one it holds, the bounds observer it reports to, and the interactions it emits.
package app.flow.compose

import interaction.InteractionSourceRef
import interaction.OpenInteraction
import kotlinx.coroutines.CoroutineScope
import pinning.PinHandle

class OpenableNode(private val scope: CoroutineScope) {
    @JvmField var isActive = true
    @JvmField var isAttached = true
    @JvmField var onOpenChanged: ((Boolean) -> Unit)? = null
    /** The pin handle of the container the node sits in, if any. */
    @JvmField var pinnable: PinHandle? = null
    @JvmField var pinHandle: PinHandle? = null
    @JvmField var openedNode: OpenableNode? = null
    @JvmField var observer: OpenObserver? = null
    @JvmField var interactionSource: InteractionSourceRef? = null
    @JvmField var openInteraction: OpenInteraction? = null
    /** Run when the node opens, to bring it into view. */
    @JvmField var bringIntoView: (() -> Unit)? = null
    @JvmField var invalidations = 0

    fun coroutineScope(): CoroutineScope = scope

    fun node(): OpenableNode = this

    fun findObserver(): OpenObserver? = observer

    fun emit(source: InteractionSourceRef, interaction: Any) {
        source.tryEmit(interaction)
    }

    /** Told which node is open now (null when none). */
    class OpenObserver {
        @JvmField var openedNode: OpenableNode? = null

        fun setOpenedNode(node: OpenableNode?) {
            openedNode = node
        }
    }
}
