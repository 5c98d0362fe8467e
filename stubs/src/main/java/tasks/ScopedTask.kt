// Stand-in for a Compose node's launched tasks (short name), by kind: 2 brings the opened (focused) node into view.
package tasks

import app.flow.compose.OpenableNode

class ScopedTask(private val node: OpenableNode, completion: Jj.d_2?, private val kind: Int) : Lj.i_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Jj.d_2): Jj.d_2 = ScopedTask(node, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Jj.d_2) as ScopedTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            2 -> node.bringIntoView?.invoke()
        }
        return Unit
    }
}
