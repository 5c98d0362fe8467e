// Stand-in for Compose's LayoutNode as the subcomposition layout sees it: its children, its lookahead root and the measure/layout state it asks to redo.
package app.nodes

import app.collections.NodeList

class TreeNode(@JvmField val lookahead: TreeNode? = null) {
    private val children = NodeList()

    @JvmField
    val layoutDelegate = LayoutDelegate()

    fun children(): NodeList = children

    /** A layout has been requested and has not run yet. */
    fun isPending(): Boolean = layoutDelegate.layoutPending

    class LayoutDelegate {
        @JvmField
        val measureState = MeasureState()
        @JvmField
        var lookaheadState: LookaheadState? = null
        @JvmField
        var measurePending = false
        @JvmField
        var layoutPending = false
        @JvmField
        var lookaheadLayoutPending = false
    }

    class MeasureState {
        @JvmField
        var positionsChanged = false
    }

    class LookaheadState {
        @JvmField
        var lookaheadPositionsChanged = false
    }

    companion object {
        /** Asks [node] to lay out again; [mask] is the default-argument mask of the call. */
        @JvmStatic
        fun requestRelayout(node: TreeNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.layoutPending = true
        }

        /** Asks [node] to redo its lookahead layout. */
        @JvmStatic
        fun requestLookaheadRelayout(node: TreeNode, forceRequest: Boolean, mask: Int) {
            node.layoutDelegate.lookaheadLayoutPending = true
        }
    }
}
