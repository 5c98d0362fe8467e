package functions

import account.AuthResult
import io.reactivex.rxjava3.functions.Function
import model.LoginResult

/**
 * Maps a sign-in answer (kind 10: the answer to a phone sign-in request) to the outcome the
 * sign-in flow hands on.
 */
class SwitchMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = AuthResult.of(value as LoginResult)
}
