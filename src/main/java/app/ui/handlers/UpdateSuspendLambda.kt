/*
 * Holds four suspend bodies for a CardStatus owner and a Long value, chosen by kind; label drives
 * each body's two-step state machine. Kinds 0 and 2 call owner.Y.b with value and false or true.
 * Kind 1 calls owner.Y.f with UserInput priority and a c0_2 block built from value. Kind 3 calls
 * X_2.a and returns its result instead of Unit. Each call to invoke builds a new instance of the
 * same kind, so label starts at 0 on every run.
 */
package app.ui.handlers

class UpdateSuspendLambda(
    val owner: CardStatus,
    var value: Long,
    completion: Jj.d_2?,
    val kind: Int
) : Lj.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Sets kind to 3 and value to 0L; callers then overwrite value from the p0.b_2 argument.
     */
    constructor(owner: CardStatus, completion: Jj.d_2?) : this(owner, 0L, completion, 3)

    override fun create(p1: Any?, completion: Jj.d_2): Jj.d_2 {
        return when (kind) {
            0 -> UpdateSuspendLambda(owner, value, completion, 0)
            1 -> UpdateSuspendLambda(owner, value, completion, 1)
            2 -> UpdateSuspendLambda(owner, value, completion, 2)
            else -> {
                val lambda = UpdateSuspendLambda(owner, completion)
                // Kind 3 takes value from p1's a_3, not from this.value, so one instance can be
                // invoked with different velocities.
                lambda.value = (p1 as p0.b_2).a_3
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // For kinds 0 to 2, p1 is only cast and the captured value is reused.
            0 -> (create(p1 as ek.D_2, p2 as Jj.d_2) as UpdateSuspendLambda).invokeSuspend(Unit)
            1 -> (create(p1 as ek.D_2, p2 as Jj.d_2) as UpdateSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p1 as ek.D_2, p2 as Jj.d_2) as UpdateSuspendLambda).invokeSuspend(Unit)
            else -> {
                // Kind 3 skips create and builds the instance directly, reading value in the same
                // way.
                val velocity = (p1 as p0.b_2).a_3
                val completion = p2 as Jj.d_2
                val lambda = UpdateSuspendLambda(owner, completion)
                lambda.value = velocity
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineSuspended = Kj.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y3.m_2.J(o)
                        val scrollLogic = owner.Y
                        // label is set first, so a suspended call resumes in branch 1, which
                        // returns Unit without calling again.
                        label = 1
                        if (scrollLogic.b(value, false, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> y3.m_2.J(o)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val coroutineSuspended = Kj.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y3.m_2.J(o)
                        val scrollLogic = owner.Y
                        val priority = F.J_2.UserInput
                        val block = c0_2(value, null)
                        label = 1
                        if (scrollLogic.f(priority, block, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> y3.m_2.J(o)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val coroutineSuspended = Kj.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y3.m_2.J(o)
                        val scrollLogic = owner.Y
                        label = 1
                        if (scrollLogic.b(value, true, this) === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> y3.m_2.J(o)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val coroutineSuspended = Kj.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y3.m_2.J(o)
                        val scrollLogic = owner.Y
                        label = 1
                        // Unlike kinds 0 to 2, kind 3 returns X_2.a's result. When resumed, it
                        // returns the value o it was resumed with.
                        val result = X_2.a(scrollLogic, value, this)
                        if (result === coroutineSuspended) return coroutineSuspended
                        return result
                    }
                    1 -> {
                        y3.m_2.J(o)
                        val result = o
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
