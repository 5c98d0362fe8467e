// Stand-in for Compose's DelegatingNode (short package): a node that attaches and detaches the nodes it delegates to along with itself.
package node

import modifier.NodeBase
import semantics.LayoutNode

abstract class NodeDelegator : NodeBase() {
    private val delegates = ArrayList<NodeBase>()

    /** Delegates to [node]; it is attached at once when this node is attached. */
    fun <T : DelegatableNodeRef> delegate(node: T): T {
        val base = node as NodeBase
        delegates.add(base)
        if (isAttached && !base.isAttached) base.attach(layoutNode)
        return node
    }

    /** Stops delegating to [node], detaching it if it is attached. */
    fun undelegate(node: DelegatableNodeRef) {
        val base = node as NodeBase
        delegates.remove(base)
        if (base.isAttached) base.detach()
    }

    override fun attach(owner: LayoutNode?) {
        super.attach(owner)
        for (node in delegates.toList()) if (!node.isAttached) node.attach(owner)
    }

    override fun detach() {
        super.detach()
        for (node in delegates.toList()) if (node.isAttached) node.detach()
    }
}
