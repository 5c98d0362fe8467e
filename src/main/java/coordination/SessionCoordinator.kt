package coordination

import api.AccountState
import java.util.function.BiFunction
import java.util.function.Function

/**
 * Coordinates a session for an account state: loads what the state needs, then builds the request
 * stream from the state and what was loaded.
 */
class SessionCoordinator(
    @JvmField val loader: Function<AccountState, Any?>,
    @JvmField val requestBuilder: BiFunction<AccountState, Any?, Any?>,
)
