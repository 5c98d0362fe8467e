// Stand-in for one subcomposition slot of Compose's SubcomposeLayout: whether it is active, the scope to recompose, and whether it was marked invalid.
package app.layout

import kotlinx.coroutines.flow.MutableStateFlow

class LayerEntry(@JvmField var scope: RecomposeScopeRef?) {
    @JvmField
    val active = MutableStateFlow(true)
    @JvmField
    var invalidated = false
}

/** Compose's RecomposeScope: asked to recompose. */
fun interface RecomposeScopeRef {
    fun invalidate()
}
