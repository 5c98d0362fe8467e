// Stand-in for Compose's LayoutNode as the depth-sorted set of the measure pass sees it: its depth, whether it is attached, and the set ordered by depth.
package app.node

import java.util.TreeSet

open class UiNode(@JvmField val depth: Int) {
    @JvmField
    var attached = false

    fun isAttached(): Boolean = attached
}

/** Shallower nodes first; nodes of one depth by identity. */
class DepthComparator private constructor() : Comparator<UiNode> {
    override fun compare(a: UiNode, b: UiNode): Int {
        val byDepth = a.depth.compareTo(b.depth)
        return if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }

    companion object {
        @JvmField
        val instance = DepthComparator()
    }
}

class SortedNodeSet(comparator: Comparator<UiNode>) {
    private val set = TreeSet(comparator)

    fun add(node: UiNode): Boolean = set.add(node)

    fun remove(node: UiNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
