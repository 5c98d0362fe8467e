/*
 * Puts a ScrollGestureNode and an optional overscroll node, taken from lazyItems, behind one
 * delegating node and keeps both in step with the scroll parameters. onAttach computes the
 * direction flag, delegates the overscroll node and creates the gesture node once. updateParams
 * and layout-direction changes push the current field values into that gesture node. When the
 * observed overscroll factory local changes, the overscroll node is undelegated and attached again
 * before the gesture node is updated.
 */
package app.flow.compose

import gestures.FlingSpec
import gestures.ScrollGestureNode
import gestures.ScrollOrientation
import gestures.ScrollableStateHolder

import interaction.InteractionSourceRef

import modifier.NodeBase

import node.DelegatableNodeRef
import node.LocalReadingNode
import node.NodeDelegator
import node.NodeLookups
import node.ReadObserverNode

import unit.LayoutDir

class LazyListDelegate(

) : NodeDelegator(), LocalReadingNode, ReadObserverNode {

    var pagerState: ScrollableStateHolder? = null
    var orientation: ScrollOrientation? = null
    var reverseLayout: Boolean = false
    var arrangement: FlingSpec? = null
    var overscrollEffect: InteractionSourceRef? = null
    var lazyItems: OverscrollHandler? = null

    /**
     * False only when the layout is right-to-left and the orientation is
     * not vertical. Recomputed on attach, on layout direction changes and
     * on every call to [updateParams].
     */
    var isLtr = false

    var delegateNode: ScrollGestureNode? = null

    fun isVerticalOrLtr(): Boolean {
        // While detached, Ltr is assumed instead of reading the layout node; for example, a
        // detached horizontal node returns true, and an attached horizontal node under Rtl returns
        // false.
        val direction = if (isAttached) NodeLookups.layoutNodeOf(this).layoutDirection else LayoutDir.Ltr
        return direction != LayoutDir.Rtl || orientation == ScrollOrientation.Vertical
    }

    /**
     * The node of [lazyItems] that this node delegates to, if any.
     */
    var indicationNode: DelegatableNodeRef? = null

    var resolvedLocal: EdgeEffectOverscrollFactory? = null

    /**
     * Reads the overscroll factory local and acts only when it differs from resolvedLocal: it
     * swaps the overscroll node and resends every current field to the gesture node.
     */
    override fun onObservedReadsChanged() {
        val local =
            NodeLookups.localValue(this, OverscrollFactoryLocal.localFactory) as EdgeEffectOverscrollFactory?

        if (local != resolvedLocal) {
            resolvedLocal = local
            indicationNode?.let {
                undelegate(it)
            }
            indicationNode = null
            attachIndicationNode()
            delegateNode?.update(
                lazyItems,
                arrangement,
                orientation,
                pagerState,
                overscrollEffect,
                reverseLayout,
                isLtr
            )
        }
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun onAttach() {
        // isLtr must be set before the gesture node is built, because the constructor receives its
        // value.
        isLtr = isVerticalOrLtr()
        attachIndicationNode()

        // Create the delegated node once
        if (delegateNode == null) {
            delegateNode = ScrollGestureNode(
                lazyItems,
                arrangement,
                orientation,
                pagerState,
                overscrollEffect,
                reverseLayout,
                isLtr
            ).also { delegatedNode ->
                delegate(delegatedNode)
            }
        }
    }

    /**
     * With nothing recorded, this delegates the node of lazyItems only if that node is not yet
     * attached, and records it. With a node recorded, it delegates that node again if it is
     * detached, which happens after onDetach because onDetach leaves the field set.
     */
    fun attachIndicationNode() {
        when (val current = indicationNode) {
            null -> lazyItems?.let { items ->
                val itemNode = items.node
                // An item node that is already attached is neither delegated nor recorded, so
                // indicationNode stays null in that case.
                if (!itemNode.baseNode.isAttached) {
                    delegate(itemNode)
                    indicationNode = itemNode
                }
            }
            else -> {
                if (!(current as NodeBase).baseNode.isAttached) {
                    delegate(current)
                }
            }
        }
    }

    override fun onDetach() {
        // The field is not cleared, so the next onAttach delegates the same node again through
        // attachIndicationNode.
        indicationNode?.let { delegatedNode ->
            undelegate(delegatedNode)
        }
    }

    override fun onLayoutDirectionChange() {
        val contentDirection = isVerticalOrLtr()
        // Only a real change of the flag triggers an update; updateParams is passed the current
        // fields, so isLtr is the only value that changes.
        if (isLtr != contentDirection) {
            isLtr = contentDirection
            updateParams(lazyItems, arrangement, orientation, pagerState, overscrollEffect, reverseLayout)
        }
    }

    fun updateParams(
        lazyItems: OverscrollHandler?,
        arrangement: FlingSpec?,
        orientation: ScrollOrientation?,
        pagerState: ScrollableStateHolder?,
        overscrollEffect: InteractionSourceRef?,
        reverseLayout: Boolean) {
        this.pagerState = pagerState
        this.orientation = orientation
        // Only a lazyItems that is not equal to the current one swaps the overscroll node; an
        // equal one keeps the existing delegation.
        if (this.lazyItems != lazyItems) {
            this.lazyItems = lazyItems
            // swap the delegated node for the one of the new effect
            this.indicationNode?.let {
                undelegate(it)
            }
            this.indicationNode = null
            attachIndicationNode()
        }
        this.reverseLayout = reverseLayout
        this.arrangement = arrangement
        this.overscrollEffect = overscrollEffect
        // Recomputed because orientation may have changed; for example, switching to Vertical
        // under Rtl turns isLtr from false to true.
        isLtr = isVerticalOrLtr()

        // delegateNode is null until the first attach, so calls made before then only store the
        // fields, and onAttach later builds the gesture node from them.
        delegateNode?.update(
            this.lazyItems,
            arrangement,
            orientation,
            pagerState,
            overscrollEffect,
            reverseLayout,
            isLtr
        )
    }
}
