// Stand-in for Compose's prefetch-state node: a traversable node holding a lazy layout's prefetch state.
package lazylayout

import node.TraversableNode

class TraversablePrefetchStateNode(@JvmField val prefetchState: LayoutPrefetchState) : TraversableNode {
    override val traverseKey: Any get() = "TraversablePrefetchStateNode"
}
