// Stand-in for Compose's LocalContext: there is no default, reading it unprovided fails.
package platform

import runtime.LocalKey

object ContextLocals {
    @JvmField
    val localContext = LocalKey { throw IllegalStateException("CompositionLocal LocalContext not present") }
}
