package transforms

import java.util.function.Function

/**
 * A mapping step by kind; kind 5 gives an item's text.
 */
class Transform(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? = t.toString()
}
