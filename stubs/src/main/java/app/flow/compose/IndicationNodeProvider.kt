// Stand-in for Compose foundation's IndicationNodeFactory: an indication that makes the node which draws it.
package app.flow.compose

import interaction.InteractionSourceRef
import modifier.NodeBase

interface IndicationNodeProvider : IndicationSpec {
    fun create(interactionSource: InteractionSourceRef?): NodeBase

    companion object {
        /** An indication whose node draws nothing. */
        val plain: IndicationNodeProvider = object : IndicationNodeProvider {
            override fun create(interactionSource: InteractionSourceRef?): NodeBase = object : NodeBase() {}
        }
    }
}
