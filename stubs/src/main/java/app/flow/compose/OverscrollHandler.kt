// Stand-in for Compose foundation's OverscrollEffect: the node that draws the effect.
package app.flow.compose

import modifier.NodeBase

interface OverscrollHandler {
    val node: NodeBase
}
