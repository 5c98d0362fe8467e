// Stand-in for Compose's MutableInteractionSource (short package): the interactions emitted to it, as a shared flow.
package interaction

import kotlinx.coroutines.flow.MutableSharedFlow

open class InteractionSourceRef {
    @JvmField
    val interactions = MutableSharedFlow<Any>(replay = 16, extraBufferCapacity = 16)

    fun tryEmit(interaction: Any): Boolean = interactions.tryEmit(interaction)
}
