// Stand-in for Compose's node invalidation helpers (under app.compose.nodes): ask a node to measure, place or draw again.
package app.compose.nodes

object Invalidations {
    @JvmStatic
    fun invalidateMeasurement(node: InvalidatableNode) {
        node.measureInvalidations++
    }

    @JvmStatic
    fun invalidatePlacement(node: InvalidatableNode) {
        node.placementInvalidations++
    }

    @JvmStatic
    fun invalidateDraw(node: InvalidatableNode) {
        node.drawInvalidations++
    }
}
