// Stand-in for Compose's MutableVector of child layout nodes: the children in order.
package app.collections

import app.nodes.TreeNode

class NodeList {
    @JvmField
    val vector: MutableList<TreeNode> = ArrayList()
}
