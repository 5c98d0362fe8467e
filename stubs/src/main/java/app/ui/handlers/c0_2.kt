// Stand-in for Compose's scroll-by block (short name): run inside a scroll, it scrolls the logic it is handed by its packed offset as user input.
package app.ui.handlers

class c0_2(@JvmField val offset: Long, completion: Jj.d_2?) : Lj.i_2(2, completion), Function2<Any?, Any?, Any?> {
    private var logic: ScrollLogic? = null

    override fun create(value: Any?, completion: Jj.d_2): Jj.d_2 = c0_2(offset, completion).also { it.logic = value as ScrollLogic }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Jj.d_2) as c0_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val scroll = logic ?: return Unit
        scroll.performScroll(scroll.scrollScope, offset, 1)
        return Unit
    }
}
