// Stand-in for Compose's text layout node (under app.compose.text): the text layout it keeps until dropped.
package app.compose.text

import app.compose.nodes.InvalidatableNode

class CachedLayoutNode : InvalidatableNode() {
    @JvmField
    var cachedLayout: Any? = null
}
