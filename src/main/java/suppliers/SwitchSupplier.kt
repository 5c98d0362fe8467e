package suppliers

import account.AuthResult
import io.reactivex.rxjava3.functions.Supplier
import payments.ResultCode

/**
 * The value a sign-in step falls back to; kind 2: the outcome of an attempt that could not reach
 * the server.
 */
class SwitchSupplier(@JvmField val kind: Int) : Supplier<Any> {
    override fun get(): Any = AuthResult(ResultCode.NO_CONNECTION)
}
