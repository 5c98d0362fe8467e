// Stand-in for a Compose node's read of its pinnable container (short name), by kind: 2 puts the pin handle the node's container offers into the holder.
package app.layout

import app.flow.compose.OpenableNode

class HandleCapture(private val kind: Int, private val holder: kotlin.jvm.internal.F_2, private val node: OpenableNode) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> holder.a = node.pinnable
        }
    }
}
