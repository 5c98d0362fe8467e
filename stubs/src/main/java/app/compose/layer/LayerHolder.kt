// Stand-in for Compose's graphics-layer holder (under app.compose.layer): the layer a node records its drawing into.
package app.compose.layer

import android.graphics.RenderNode

interface LayerHolder {
    val layer: RenderNode
}
