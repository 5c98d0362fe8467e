// Stand-in for Compose's LocalDensity: there is no default, reading it unprovided fails.
package platform

import runtime.LocalKey

object DensityLocals {
    @JvmField
    val localDensity = LocalKey { throw IllegalStateException("CompositionLocal LocalDensity not present") }
}
