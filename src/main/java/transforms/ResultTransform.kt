package transforms

import app.fawry.FawryAccount
import app.flocash.FlocashAccount
import java.util.Optional

/**
 * Kinds 18 and 19 tell whether a loaded account is set up already (a Fawry account with its
 * reference, a mobile money account with its details); kinds 23 and 24 pass a step's result only
 * when it has one.
 */
class ResultTransform(@JvmField val kind: Int) : ej.h_2, ej.i_2 {
    override fun apply(value: Any?): Any? = when (kind) {
        18 -> (value as FawryAccount).reference != null
        else -> (value as FlocashAccount).details != null
    }

    override fun test(value: Any?): Boolean = (value as Optional<*>).isPresent
}
