// Stand-in for Compose's TraversableNode: a node found by its traverse key when walking the tree.
package node

interface TraversableNode {
    val traverseKey: Any
}
