// Stand-in for Compose's SubcomposeLayoutState: the subcomposition registry of one layout root.
package app.layout

import androidx.collection.MutableScatterMap
import app.nodes.TreeNode

class RegistryHolder(private val registry: LayerRegistry) {
    fun registry(): LayerRegistry = registry
}

/** The root, the child count last recorded, and the slots by key. */
class LayerRegistry(@JvmField val root: TreeNode) {
    @JvmField
    var knownChildCount = 0
    @JvmField
    val entries = MutableScatterMap()
}
