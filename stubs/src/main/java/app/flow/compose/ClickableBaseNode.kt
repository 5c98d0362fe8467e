// Stand-in for Compose foundation's clickable node: its click action, interaction source, the presses it has emitted, its coroutine scope and the indication node it delegates to.
package app.flow.compose

import androidx.collection.MutableScatterSet
import interaction.InteractionSourceRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

    /** Presses emitted and not yet released. */
    @JvmField
    val pressInteractions = MutableScatterSet()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    fun coroutineScope(): CoroutineScope = scope

    /** Creates the indication node from the factory and delegates to it, once. */
    fun initIndication() {
        if (indicationNode != null) return
        val factory = indicationFactory ?: return
        indicationNode = delegate(factory.create(interactionSource))
    }
}
