// Stand-in for Compose foundation's clickable node: its click action, interaction source and the indication node it delegates to.
package app.flow.compose

import interaction.InteractionSourceRef
import modifier.NodeBase
import node.NodeDelegator

open class ClickableBaseNode(
    @JvmField var interactionSource: InteractionSourceRef?,
    @JvmField var indicationFactory: IndicationNodeProvider?,
    @JvmField val deferIndication: Boolean,
    @JvmField val onClick: () -> Unit,
) : NodeDelegator() {
    @JvmField
    var indicationNode: NodeBase? = null

    /** Creates the indication node from the factory and delegates to it, once. */
    fun initIndication() {
        if (indicationNode != null) return
        val factory = indicationFactory ?: return
        indicationNode = delegate(factory.create(interactionSource))
    }
}
