// Stand-in for Compose's ScrollableNode (short package): the scroll gesture node and the parameters it runs with.
package gestures

import app.flow.compose.OverscrollHandler
import interaction.InteractionSourceRef
import node.NodeDelegator

class ScrollGestureNode(
    overscroll: OverscrollHandler?,
    fling: FlingSpec?,
    orientation: ScrollOrientation?,
    state: ScrollableStateHolder?,
    interactionSource: InteractionSourceRef?,
    reverseDirection: Boolean,
    isLtr: Boolean,
) : NodeDelegator() {
    var overscroll = overscroll; private set
    var fling = fling; private set
    var orientation = orientation; private set
    var state = state; private set
    var interactionSource = interactionSource; private set
    var reverseDirection = reverseDirection; private set
    var isLtr = isLtr; private set

    /**
     * update only stores the new parameters in this stub, unlike Compose's ScrollableNode, which
     * also passes them on to its scrolling and gesture delegates.
     */
    fun update(
        overscroll: OverscrollHandler?,
        fling: FlingSpec?,
        orientation: ScrollOrientation?,
        state: ScrollableStateHolder?,
        interactionSource: InteractionSourceRef?,
        reverseDirection: Boolean,
        isLtr: Boolean,
    ) {
        this.overscroll = overscroll
        this.fling = fling
        this.orientation = orientation
        this.state = state
        this.interactionSource = interactionSource
        this.reverseDirection = reverseDirection
        this.isLtr = isLtr
    }
}
