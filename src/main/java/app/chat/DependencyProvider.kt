/*
 * Builds one object per call to get(), with the recipe chosen by the fixed index given at
 * construction, so one class serves many bindings. The stored dependency is cast to the provider
 * or module type that branch expects, and in most branches its get() result is cast again and
 * passed to a new object. Nothing is cached: branches that construct return a fresh instance on
 * every call, while branches 13, 15, 16 and 17 return the value they read. A dependency of the
 * wrong type for its index fails with ClassCastException only when get() runs, not at
 * construction.
 */
package app.chat

import app.access.Accessor
import app.actions.ActionHandler
import app.address.AddressBuilders
import app.booking.BookingRequestBuilder
import app.bootstrap.DelegatingHandler
import app.cache.CacheStore
import app.common.IndexedHandler
import app.common.KeyedHandler
import app.data.CacheDataSource
import data.Dao
import app.data.LookupDataSource
import app.data.RemoteDataSource
import app.delegate.FlexibleDelegate
import app.diagnostics.LogFactory
import app.execution.ExecutorProvider
import geo.GeocoderHolder as AddressSource
import app.lifecycle.LifecycleModule
import app.logging.Logger
import app.dispatch2.Lookup
import app.modules.AppModule
import app.model2.PaymentMethod
import app.registry.RegistryProvider
import app.remote.RemoteClient
import app.settings.Settings
import app.source.SourceProvider
import app.sources.StorageSource as StorageBackend
import app.sources.OfferSource as TaskQueue
import app.streams.DependencyBundle
import app.streams.NavigationState
import app.streams.StorageHolder
import app.streams.TaskScheduler
import app.streams.WrapperBinding
import app.streams.WrapperState
import app.sync.SyncReporter
import app.repository.Repository as SyncStore
import app.sync.Wrapper
import app.dispatch4.OperationDispatcher as TaskRunner
import java.util.concurrent.Executor as TaskExecutor
import app.context.ActionContext as BookingSource
import app.ui.callbacks.SwitchFunction
import app.wiring.ComponentProvider
import ek.Q_2
import java.util.TreeMap

/**
 * Creates the instance selected by [index], using [dependency] as its source.
 */
class DependencyProvider(
    private val dependency: Any,
    private val index: Int
) : vi.c_2<Any?> {

    // The first argument is not used; the factory itself becomes the dependency.
    constructor(owner: Any?, factory: vi.f_2<*>, index: Int) : this(factory, index)

    /**
     * Indexes 0 to 22 each have a branch, and any other value, negative ones included, falls to
     * the else branch and builds AddressBuilders. Example: index 19 casts the dependency to
     * Accessor, casts its get() result to RemoteClient and wraps it in a new RemoteDataSource.
     */
    override fun get(): Any? {
        return when (index) {
            0 -> ChatMessageCache((dependency as ComponentProvider).get() as Dao)
            1 -> BookingRequestBuilder((dependency as ComponentProvider).get() as BookingSource)
            // The nested provider's get() is still called, so whatever its own index builds gets
            // built, but that result is dropped and a new ActionHandler(7) is returned.
            2 -> {
                (dependency as DependencyProvider).get()
                ActionHandler(7)
            }
            3 -> SwitchFunction(vi.b_2.a(dependency as RegistryProvider), 7)
            // The cast only checks the dependency's type, and every call returns a new, empty
            // LinkedHashMap.
            4 -> {
                (dependency as AppModule).javaClass
                LinkedHashMap<Any, Any>()
            }
            // Both the log, created for the SyncReporter class, and the injected Logger are set
            // before the reporter is returned.
            5 -> {
                val logger = (dependency as ComponentProvider).get() as Logger
                val reporter = SyncReporter()
                reporter.log = LogFactory.create(SyncReporter::class.java)
                reporter.logger = logger
                reporter
            }
            6 -> {
                (dependency as ComponentProvider).get()
                AppModule(8)
            }
            7 -> NavigationState((dependency as SourceProvider).get() as SyncStore)
            8 -> StorageHolder((dependency as SourceProvider).get() as StorageBackend)
            // The queue, store and wrapper in branches 9 to 11 come from the source provider, but
            // each second argument is built fresh here on every call.
            9 -> TaskScheduler(
                (dependency as SourceProvider).get() as TaskQueue,
                TaskRunner(0)
            )
            10 -> DependencyBundle(
                (dependency as SourceProvider).get() as SyncStore,
                FlexibleDelegate(2, false)
            )
            11 -> WrapperBinding(
                (dependency as SourceProvider).get() as Wrapper,
                DelegatingHandler(4)
            )
            12 -> WrapperState((dependency as SourceProvider).get() as Wrapper)
            13 -> (dependency as ComponentProvider).get() as Settings?
            14 -> {
                (dependency as LifecycleModule).javaClass
                // A new mutable set of nine payment methods is made on each call, so a caller that
                // changes it affects no other caller.
                HashSet(
                    listOf(
                        PaymentMethod.BY_MTN,
                        PaymentMethod.BY_FAWRY,
                        PaymentMethod.BY_DANA_E_WALLET,
                        PaymentMethod.BY_ZAIN_CASH,
                        PaymentMethod.BY_PIX,
                        PaymentMethod.BY_CARD,
                        PaymentMethod.BY_RAHAL,
                        PaymentMethod.BY_ORANGE_MONEY,
                        PaymentMethod.BY_NATIVE_APPLE_PAY
                    )
                )
            }
            // Reads Q_2.a, passes the value of lk.d_2.c to F2.v_2.h and returns that same value;
            // both the read and the call run on every get().
            15 -> {
                (dependency as AppModule).javaClass
                Q_2.a
                val dispatcher = lk.d_2.c
                F2.v_2.h(dispatcher)
                dispatcher
            }
            16 -> (dependency as ExecutorProvider).get() as TaskExecutor
            17 -> (dependency as ComponentProvider).get() as Settings?
            18 -> {
                (dependency as DependencyProvider).get()
                // Like index 2, the nested provider's get() runs and its result is dropped before
                // a new KeyedHandler(10) is returned.
                val handler = KeyedHandler(10)
                TreeMap<Any, Any>()
                handler
            }
            // Indexes 19 to 21 share one pattern: the accessor's value is cast to a client, store
            // or lookup type and wrapped in a new data source.
            19 -> RemoteDataSource((dependency as Accessor).get() as RemoteClient)
            20 -> CacheDataSource((dependency as Accessor).get() as CacheStore)
            21 -> LookupDataSource((dependency as Accessor).get() as Lookup)
            22 -> {
                (dependency as Accessor).get()
                IndexedHandler(16)
            }
            else -> AddressBuilders((dependency as ComponentProvider).get() as AddressSource)
        }
    }
}
