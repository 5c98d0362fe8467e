// Stand-in for Compose foundation's clickable coroutine body (kind 0): cancels a recorded press by emitting its Cancel to the node's interaction source.
package app.flow.compose

import interaction.PressEvent

class ClickableCoroutine(
    @JvmField val node: ClickableBaseNode,
    @JvmField val press: PressEvent,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        node.interactionSource?.tryEmit(PressEvent.Cancel(press))
        return Unit
    }
}
