package app.modules

import app.core.AppContext
import app.inject.Provider3
import app.inject.Providers
import app.messages.MessageHub
import app.root.AppRoot
import app.store.DataStore
import store.OrderStreams
import streams.StreamsHolder
import sync.UiWrapper

/**
 * The presenters' core module over the root component: the root itself, the app's data store, the
 * order streams the screens read through the UI wrapper, and the screen context a presenter builds
 * its screens in.
 */
class CoreModule(@JvmField val root: AppRoot) {
    /** The order streams of the session, shared by every wrapper this module hands out. */
    @JvmField
    val orderStreams = OrderStreams()

    /** The app's data store (what the session's messages bring in), one for the module. */
    @JvmField
    val dataStore: Provider3 = Providers.of(DataStore(MessageHub()) as Any)

    /** The signed-in users' feature values, one store for the module. */
    @JvmField
    val userStore: Provider3 = Providers.of(app.users.UserStore() as Any)

    fun root(): AppRoot = root

    /** The scheduler of the main thread, that the screens' streams deliver on. */
    fun mainScheduler(): app.rx.core.WorkScheduler = app.platform.PlatformScheduler()

    /** The signed-in app's session (its clock and start time). */
    fun session(): commonutil.Session = root.session()

    fun uiWrapper(): UiWrapper = UiWrapper(StreamsHolder { orderStreams })

    fun screenContext(): AppContext = root.createAppContext()
}
