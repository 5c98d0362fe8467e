package functions

import account.AuthResult
import io.reactivex.rxjava3.functions.Function
import model.LoginResult

/**
 * Maps a sign-in answer (kind 9: the answer to an e-mail sign-in) to the outcome the sign-in flow
 * hands on.
 */
class SwitchFunction(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = AuthResult.of(value as LoginResult)
}
