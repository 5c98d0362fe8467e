package app.root

import android.content.Context
import android.os.Looper
import app.base.ErrorLoggerImpl
import app.client.Client
import app.config.Config
import app.context.ActionContext
import app.core.AppContext
import app.crypto.Encryptor
import app.data.Dao
import app.data.Database
import app.dispatch.Logger2
import app.dispatch6.Context2
import app.format.CountdownStringer
import app.icons.IconLoader
import app.inject.Provider3
import app.inject.Providers
import app.owner.Owner
import app.phone.Preferences
import app.platform.PlatformScheduler
import app.resources.ResourceProvider
import app.resources.StringResources
import app.scheduling.Scheduler
import app.storage.Storage
import app.sync.SyncClock
import components.AppComponents
import loglevels.LogLevel
import java.util.function.Supplier

/**
 * The app's root component: built once with the application, its signed-in owner, the session's
 * message client and the screen texts. The providers hand out one shared instance each; the
 * create methods build a new object on every call.
 */
class AppRoot(
    @JvmField val context: Context,
    @JvmField val owner: Owner,
    client: Client,
    @JvmField val strings: Supplier<StringResources>,
) {
    /** The component container the root's app contexts are built over. */
    @JvmField val components = AppComponents()
    @JvmField val logger: Provider3 = Providers.of(Logger2.forClass(AppRoot::class.java) as Any)
    @JvmField val actionContext: Provider3 = Providers.of(ActionContext(strings, CountdownStringer()) as Any)
    @JvmField val dao: Provider3 = Providers.of(Dao(sharedPreferences()) as Any)
    @JvmField val client: Provider3 = Providers.of(client as Any)
    @JvmField val encryptor: Provider3 = Providers.of(Encryptor(Looper.getMainLooper()) as Any)
    @JvmField val storage: Provider3 = Providers.of(Storage() as Any)
    /** The app's running flags: the owner's. */
    @JvmField val flags: Provider3 = Providers.of(owner.flags as Any)
    @JvmField val syncClock: Provider3 = Providers.of(SyncClock(storage.get() as Storage) as Any)
    /** The driver's documents and their list, shared by the documents screens. */
    @JvmField val documentRepositoryProvider: Provider3 = Providers.of(app.documents.repository.DocumentRepository() as Any)
    @JvmField val documentIndexProvider: Provider3 = Providers.of(app.documents.repository.DocumentIndex() as Any)
    /** Takes the values nobody else handles, writing each to the root's log. */
    @JvmField val context2: Context2 = Context2 { value ->
        (logger.get() as Logger2).log(LogLevel.WARNING, value as? Throwable, "Unhandled {}", value)
    }

    /** The app's default preferences file. */
    private fun sharedPreferences() =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun createAppContext(): AppContext = AppContext(components).also { it.app = owner; it.config = Supplier { config() } }

    fun createDatabase(): Database = Database(sharedPreferences())

    fun createScheduler(): Scheduler = PlatformScheduler()

    /** The store the drafts' short links are kept in: the preferences with their cache. */
    fun getDao(): app.storage.Dao = createDatabase().let { app.storage.Dao(it.prefs, app.cache.CacheStore(it)) }

    fun createConfig(): Config = app.ui.Config(
        ErrorLoggerImpl(context.resources),
        ResourceProvider(context.resources),
        IconLoader(context),
        strings,
        actionContext.get() as ActionContext,
    )

    /** The screen config the presenters build their screens from (environment.config()). */
    fun config(): Config = createConfig()

    /** The clock of the signed-in app's session. */
    fun session(): commonutil.Session = owner.session

    fun createPreferences(): Preferences = Preferences(sharedPreferences())
}
