// Stand-in for Compose's draw modifier node (under app.compose.disclosure).
package app.compose.disclosure

import app.compose.nodes.InvalidatableNode

open class DrawNode : InvalidatableNode()
