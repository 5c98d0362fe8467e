// Stand-in for the Kotlin runtime's SuspendLambda under its shrunk name: a suspend lambda of the given arity, whose body runs through invokeSuspend on the instance create makes for each call.
package Lj

abstract class i_2(@JvmField val arity: Int, completion: Jj.d_2?) : app.coroutines.BaseContinuation(completion) {
    /** A new instance of the lambda for one call: its argument and the continuation to finish in. */
    abstract fun create(value: Any?, completion: Jj.d_2): Jj.d_2
}
