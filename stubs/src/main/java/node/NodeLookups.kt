// Stand-in for Compose's node lookups (requireLayoutNode, currentValueOf): a node's layout node and the composition-local values provided to it.
package node

import modifier.NodeBase
import runtime.LocalAccessorScope
import runtime.LocalKey
import semantics.LayoutNode

object NodeLookups {
    @JvmStatic
    fun layoutNodeOf(node: NodeBase): LayoutNode =
        node.layoutNode ?: throw IllegalStateException("The node is not attached to a layout node")

    /** The value provided for [local] at the node's layout node, or the local's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun localValue(node: NodeBase, local: LocalKey): Any? {
        val locals = layoutNodeOf(node).locals
        return if (locals.containsKey(local)) locals[local] else local.defaultValue(LocalAccessorScope(locals as Map<LocalKey, Any?>))
    }
}
