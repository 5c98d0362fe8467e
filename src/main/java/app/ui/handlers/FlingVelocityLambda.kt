/*
 * Runs a fling as a coroutine for a CardStatus owner. invoke builds a fresh instance through
 * create, then runs it. On the first step the two velocities are packed into one Long and passed
 * with owner.Y to X_2.a. label records that the call was made, so a resume just finishes with
 * Unit.
 */
package app.ui.handlers

class FlingVelocityLambda(
    val owner: CardStatus,
    val velocityX: Float,
    val velocityY: Float,
    completion: Jj.d_2?
) : Lj.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(p1: Any?, completion: Jj.d_2): Jj.d_2 {
        // p1 is ignored; only the owner, the velocities and the new continuation are carried over,
        // and label starts again at 0.
        return FlingVelocityLambda(owner, velocityX, velocityY, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ek.D_2, p2 as Jj.d_2) as FlingVelocityLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = Kj.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y3.m_2.J(o)
                val scrollLogic = owner.Y
                // Both velocity components packed into one long: x in the high bits, y in the low bits.
                val velocity = (java.lang.Float.floatToRawIntBits(velocityX).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(velocityY).toLong() and 0xffffffffL)
                // label is set before the call, so a suspended call resumes in branch 1 instead of
                // calling X_2.a again.
                label = 1
                if (X_2.a(scrollLogic, velocity, this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> y3.m_2.J(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
