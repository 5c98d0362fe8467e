// Stand-in for Compose foundation's LocalOverscrollFactory: its default is worked out by ResultMapper's branch 0 from the context, density and overscroll configuration provided (none without a configuration).
package app.flow.compose

import runtime.LocalKey

object OverscrollFactoryLocal {
    @JvmField
    val localFactory = LocalKey(ResultMapper(0))
}
