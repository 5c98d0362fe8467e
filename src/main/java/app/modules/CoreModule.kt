package app.modules

import app.core.AppContext
import app.root.AppRoot
import store.OrderStreams
import streams.StreamsHolder
import sync.UiWrapper

/**
 * The presenters' core module over the root component: the root itself, the order streams the
 * screens read through the UI wrapper, and the screen context a presenter builds its screens in.
 */
class CoreModule(@JvmField val root: AppRoot) {
    /** The order streams of the session, shared by every wrapper this module hands out. */
    @JvmField
    val orderStreams = OrderStreams()

    fun root(): AppRoot = root

    fun uiWrapper(): UiWrapper = UiWrapper(StreamsHolder { orderStreams })

    fun screenContext(): AppContext = root.createAppContext()
}
