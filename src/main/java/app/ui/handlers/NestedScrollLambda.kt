/*
 * Picks one of two callbacks by kind, with a as the bound receiver. Kind 0 takes a velocity from
 * p1 and gets a nested scope from the CardStatus receiver's V.c function. It then hands an
 * UpdateSuspendLambda of kind 2 to ek.G_2.v in that scope. Any other kind passes the composer and
 * change flags to the receiver's b.
 */
package app.ui.handlers

class NestedScrollLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val velocity = (p1 as d1.p_2).a
                p2 as Jj.d_2
                val node = a as CardStatus
                // The scope comes from calling a stored function each time, so it can be null; a
                // null scope throws the exception below.
                val scope = (node.V.c as Function0<*>).invoke() as ek.D_2?
                if (scope == null) {
                    throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
                }
                ek.G_2.v(scope, null, null, UpdateSuspendLambda(node, velocity, null, 2), 3)
                return Unit
            }
            else -> {
                val composer = p1 as X.s_2
                val changed = (p2 as Number).toInt()
                (a as f0.c_2).b(changed, composer)
                return Unit
            }
        }
    }
}
