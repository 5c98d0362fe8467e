// Stand-in for Compose's Modifier.Node invalidation state (under app.compose.nodes): how often the node was asked to measure, place and draw again.
package app.compose.nodes

open class InvalidatableNode {
    @JvmField
    var measureInvalidations = 0
    @JvmField
    var placementInvalidations = 0
    @JvmField
    var drawInvalidations = 0
}
