// Stand-in for Compose's TraversalAction: what a tree walk does after visiting a node.
package node

enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
