// Stand-in for Compose foundation's LocalOverscrollFactory: with none provided there is no overscroll factory.
package app.flow.compose

import runtime.LocalKey

object OverscrollFactoryLocal {
    @JvmField
    val localFactory = LocalKey { null }
}
