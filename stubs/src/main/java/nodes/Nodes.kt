// Stand-in for Compose's node helpers (short package): observe runs a block whose reads the node follows, invalidate asks the node to be drawn again.
package nodes

import app.flow.compose.OpenableNode

object Nodes {
    @JvmStatic
    fun observe(node: OpenableNode, block: () -> Unit) {
        block()
    }

    @JvmStatic
    fun invalidate(node: OpenableNode) {
        node.invalidations++
    }
}
