package tasks

import api.AccountState
import coordination.SessionCoordinator
import java.util.concurrent.Callable

/** A task by kind: 21 loads what the account state needs through the session coordinator. */
class TaskCallable(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val arg: Any?) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        21 -> (owner as SessionCoordinator).loader.apply(arg as AccountState)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
