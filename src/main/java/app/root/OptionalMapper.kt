/*
 * Wraps each status, which must be a RootStatus, in a non-empty Optional.
 */
package app.root

import java.util.Optional

object OptionalMapper : ej.h_2 {
    override fun apply(status: Any): Any = Optional.of(status as RootStatus)
}
