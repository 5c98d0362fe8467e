/*
 * Runs one no-argument action for a clickable node, chosen by kind. Kind 0 reads the indication
 * from a composition local and rejects any value that is not an IndicationNodeProvider. It then
 * stores the value as the node's factory and, when the factory changed, rebuilds the node's
 * indication node. Any other kind runs the node's onClick and returns true.
 */
package app.flow.compose

import androidx.compose.foundation.b_2

import errors.Preconditions

import node.NodeLookups

class ClickableIndicationLambda(
    val node: ClickableBaseNode,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val indication = NodeLookups.localValue(node, b_2.a) as IndicationSpec?
                if (indication !is IndicationNodeProvider) {
                    Preconditions.fail(
                        "clickable only supports IndicationNodeFactory instances provided to " +
                                "LocalIndication, but Indication was provided instead. Either migrate the " +
                                "Indication implementation to implement IndicationNodeFactory, or use the " +
                                "other clickable overload that takes an Indication parameter, and " +
                                "explicitly pass LocalIndication.current there. " +
                                "You can also use " +
                                "ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be " +
                                "removed in a future release and is only intended to be a temporary migration aid. " +
                                "The Indication instance provided here was: $indication"
                    )
                }
                // The old factory is kept so a replacement can be told apart from the first
                // assignment; when the previous factory is null, no rebuild happens.
                val previousIndicationNodeFactory = node.indicationFactory
                node.indicationFactory = indication as IndicationNodeProvider?
                if (previousIndicationNodeFactory != null && indication != previousIndicationNodeFactory) {
                    val indicationNode = node.indicationNode
                    // When indication is deferred and no indication node exists yet, nothing is
                    // torn down or created here.
                    if (indicationNode != null || !node.deferIndication) {
                        indicationNode?.let {
                            // The stale node is undelegated before initIndication so the old and
                            // new indication nodes are never delegated at the same time.
                            node.undelegate(it)
                        }
                        node.indicationNode = null
                        node.initIndication()
                    }
                }
                return Unit
            }
            else -> {
                node.onClick.invoke()
                return true
            }
        }
    }
}
