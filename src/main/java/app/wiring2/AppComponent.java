/*
 * Wires the driver-side object graph. The constructor builds a chain of providers, many of them
 * views over sessionProvider, which is itself two Delegate layers over clientProvider. The factory
 * methods at the end pull values from those providers, or from the core component in repository,
 * to build screen objects. Field initializers run before the constructor body, including the
 * lambda providers and the shared orderStream and orderTracker. Their lambdas therefore read
 * serviceProvider, sessionProvider, environment and config only when called. Plain lambdas build
 * new objects on every get(), so each lookup through serviceProvider creates a fresh
 * ServiceComponent.
 */
package app.wiring2;

import app.accessors.Accessor;

import app.lifecycle.Lifecycle;

import app.delegates.Delegate;

import app.driver.flow.Combiner;

import app.bus.Dispatcher;
import app.bus.Executable;
import app.bus.Listener;
import app.tasks.Sink;
import app.bus.Task;

import app.wiring.ComponentProvider;
import app.wiring.ProviderFactory;

import app.module.Module;
import app.module.Settings2;

import app.checks.Checks;

import app.chat.DependencyProvider;

import app.kinds.KindProvider;

import app.presenter.TaggedAdapter;

import app.streams.ConfigStreams;
import app.streams.ConnectionState;
import app.streams.FeedHolder;
import app.streams.ResultHolder;
import app.streams.StreamFactory;
import app.streams.StreamHolder;
import app.streams.StreamSource;

import app.gate.Gate;

import app.session.KindedProvider;
import app.session.Snapshot;

import app.scheduling.Scheduler;

import java.util.Set;

import app.root.AppRoot;

import app.inject.Provider3;
import app.inject.Providers;

import app.presenter.PresenterFactory;

import app.analytics.AppEventHandler;
import app.constants.ConstantProvider;
import app.dispatch.MultiAdapter;
import app.di.ServiceFactory;
import app.navigation.ShortLinkHolder;

import app.drafts.DraftStore;

import app.storage.Dao;
import app.storage.Store;

public final class AppComponent {
    /**
     * The core component passed in; the draft store, callback sink, session snapshot and promo
     * wrapper all read its providers.
     */
    public final app.wiring.AppComponent repository;
    public final Provider3 clientProvider;
    public final KindProvider pager;
    public final KindProvider pagerFactory;
    public final Module tracker;
    public final Provider3 cartProvider;
    public final AppRoot environment;
    public final Provider3 sessionProvider;
    /**
     * ComponentProvider kind 16 over appRoot, shared by pager and pagerFactory as KindProvider 0
     * and 1.
     */
    public final ComponentProvider factory;
    public final Provider3 authProvider;
    public final Accessor dialogHelper;
    public final Provider3 routeProvider;
    public final Settings2 config;
    /**
     * ComponentProvider kind 8, passed to authProvider, cartProvider and the location, ride,
     * payment, device and fcm providers.
     */
    public final ComponentProvider cacheFactory;
    public final Provider3 locationProvider;
    public final Provider3 rideProvider;
    public final Provider3 paymentProvider;
    public final KindedProvider timer;
    public final Provider3 storeProvider;
    public final ConstantProvider presenter;
    public final Provider3 profileProvider;
    public final ComponentProvider networkFactory;
    public final Provider3 mapProvider;
    public final Provider3 baseProvider;
    public final Provider3 pricingProvider;
    public final Provider3 bookingProvider;
    public final ServiceFactory notifier;
    public final Provider3 preferenceProvider;
    public final Provider3 deviceProvider;
    public final ServiceFactory pushProvider;
    public final Sink navigator;
    public final PresenterFactory primaryPresenter;
    public final PresenterFactory secondaryPresenter;
    public final ConstantProvider loader;
    public final Provider3 syncProvider;
    public final Provider3 chatProvider;
    public final Provider3 fcmProvider;
    public final ComponentProvider eventFactory;
    /** The server's calls (a ServiceComponent), over the driver session's server connection. */
    public final Provider3 serviceProvider;
    /** The driver search calls (a SearchModule), over the same server channel as the service component's. */
    public final Provider3 searchModuleProvider = () -> new SearchModule(((ServiceComponent) AppComponent.this.serviceProvider.get()).api.channel);
    /** The profile screens' server calls, over serviceProvider's. */
    public final java.util.function.Supplier<files.FileServer> fileServerProvider = () -> new files.FileServer((app.wiring2.ServiceComponent) AppComponent.this.serviceProvider.get());
    public final app.modules.CoreModule core;
    public final Services services;
    public final app.platform.PlatformModule platform;
    /** The payment gateway the approval screen pays through: the wallet's, the balances of the driver's wallet accounts (as the top-up's). */
    public final Provider3 paymentGatewayProvider = () -> {
        // A new gateway is made on each get(). Its holder is read through config's screen factory
        // at that moment, so that graph must be a DependencyGraph or the cast throws.
        app.core.PaymentGateway gateway = new app.core.PaymentGateway(0);
        gateway.holder = ((graph.DependencyGraph) AppComponent.this.config.screenFactory().appContext.components.graph).walletComponent.balanceSource();
        return gateway;
    };
    /** The main screen's graph: the account API over the server channel, and the root's owner. */
    public final graph.ScreenGraph graph = new graph.ScreenGraph(new graph.ParentComponent(new modules.CoreModule(() -> new components.RemoteApi(new api.Api.Client(((ServiceComponent) AppComponent.this.serviceProvider.get()).api.channel)))), () -> AppComponent.this.environment.owner);
    /** The promo screens' parent: their module looks promos up through the core API's wrapper, which holds the promos API over the server channel. */
    public final graph.ParentComponent parent = new graph.ParentComponent(new modules.ServiceModule(() -> {
        // Each call wraps the core component's API service with tag 17, then sets its api to a
        // PromoApi on a fresh ServiceComponent's channel.
        app.wrapper.TaggedWrapper wrapper = new app.wrapper.TaggedWrapper(AppComponent.this.repository.apiServiceProvider.get(), 17);
        wrapper.api = new api.PromoApi(new api.Api.Client(((ServiceComponent) AppComponent.this.serviceProvider.get()).api.channel));
        return wrapper;
    }));
    /**
     * A new Styles on every get(), built on environment.context.
     */
    public final Provider3 stylesProvider = () -> new styling.Styles(AppComponent.this.environment.context);
    /** The driver's preorder offers, one service for all screens, over the offers API of the session's connection. */
    public final Provider3 preorderServiceProvider = Providers.create((Provider3) () -> new app.preorder.PreorderService(new app.preorder.PreorderRepository(new api.OfferApi(new api.Api.Client((transport.RequestChannel) AppComponent.this.sessionProvider.get())))));
    /** The driver's orders, one stream for all screens. */
    public final streams.OrderStream orderStream = new streams.OrderStream(new filters.ChatLookup(new filters.ChatLookup.Cache()));
    /** The settings screen's repository of the navigation apps installed. */
    public final Provider3 settingsRepositoryProvider = () -> new repository.SettingsRepository(new app.navigation.NavigatorSource(AppComponent.this.environment.context.getPackageManager()));

    /**
     * Assigns each final field exactly once. Order matters because providers take earlier-built
     * providers as arguments; for example cartProvider needs storeProvider, and dialogHelper needs
     * cartProvider.
     */
    public AppComponent(MultiAdapter multiAdapter, Lifecycle lifecycle, AppRoot appRoot, Module module, app.wiring.AppComponent coreComponent, Settings2 settings) {
        this.repository = coreComponent;
        this.core = coreComponent.core;
        this.services = new Services(appRoot);
        this.platform = new app.platform.PlatformModule(appRoot);
        this.environment = appRoot;
        this.config = settings;
        this.tracker = module;
        this.factory = new ComponentProvider(appRoot, 16);
        this.pager = new KindProvider(this.factory, 0);
        ComponentProvider componentProvider = new ComponentProvider(appRoot, 7);
        // Start of the session chain. clientProvider comes from ComponentProvider kind 7 through
        // multiAdapter, and sessionProvider wraps it in Delegate 21 and then Delegate 20.
        this.clientProvider = Providers.create(new DependencyProvider(multiAdapter, componentProvider, 13));
        Provider3 clientSessionProvider = Providers.create(new Delegate(multiAdapter, this.clientProvider, 21));
        this.sessionProvider = Providers.create(new Delegate(multiAdapter, clientSessionProvider, 20));
        // Not wrapped by Providers.create. Every get() constructs a new ServiceComponent, and the
        // search, file-server, graph and promo lambdas each call it.
        this.serviceProvider = () -> new ServiceComponent((transport.RequestChannel) this.sessionProvider.get());
        Delegate delegate = new Delegate(this.sessionProvider, 23);
        this.cacheFactory = new ComponentProvider(appRoot, 8);
        // Combines pager, the session Delegate 23 and cacheFactory; profileProvider later reads it
        // through Accessor 25.
        this.authProvider = Providers.create(new Sink(this.pager, delegate, this.cacheFactory, 2));
        this.pagerFactory = new KindProvider(this.factory, 1);
        KindedProvider kindedProvider = new KindedProvider(this.sessionProvider, 5);
        // The same kind-5 session view serves as timer and as a cartProvider input.
        this.timer = kindedProvider;
        KindedProvider kindedProvider2 = new KindedProvider(this.sessionProvider, 6);
        this.storeProvider = Providers.create(new DependencyProvider(kindedProvider2, 11));
        // storeProvider must already be assigned here; cartProvider takes it along with
        // pagerFactory, the kind-5 view and cacheFactory.
        this.cartProvider = Providers.create(new StreamFactory(this.pagerFactory, kindedProvider, this.cacheFactory, this.storeProvider));
        KindedProvider kindedProvider3 = new KindedProvider(this.sessionProvider, 1);
        this.routeProvider = Providers.create(new DependencyProvider(kindedProvider3, 8));
        Accessor accessor = new Accessor(this.sessionProvider, 29);
        this.locationProvider = Providers.create(new ConstantProvider(accessor, this.cacheFactory, 3));
        Accessor accessor2 = new Accessor(this.sessionProvider, 27);
        this.rideProvider = Providers.create(new ConstantProvider(accessor2, this.cacheFactory, 1));
        KindedProvider kindedProvider4 = new KindedProvider(this.sessionProvider, 7);
        this.paymentProvider = Providers.create(new ConstantProvider(kindedProvider4, this.cacheFactory, 6));
        this.profileProvider = Providers.create(new Accessor(this.authProvider, 25));
        this.dialogHelper = new Accessor(this.cartProvider, 26);
        this.networkFactory = new ComponentProvider(appRoot, 10);
        // baseProvider sits on networkFactory kind 10 and feeds both presenter factories and
        // loader.
        this.baseProvider = Providers.create(new DependencyProvider(this.networkFactory, 1));
        ComponentProvider componentProvider3 = new ComponentProvider(appRoot, 12);
        // componentProvider3, kind 12, is the first input of notifier, presenter, navigator,
        // pushProvider, both presenter factories and loader.
        this.notifier = new ServiceFactory(componentProvider3, 0);
        ComponentProvider componentProvider4 = new ComponentProvider(appRoot, 11);
        this.presenter = new ConstantProvider(componentProvider3, new DependencyProvider(componentProvider4, 23), 13);
        ComponentProvider componentProvider5 = new ComponentProvider(appRoot, 9);
        ComponentProvider componentProvider6 = new ComponentProvider(appRoot, 13);
        this.navigator = new Sink(componentProvider3, componentProvider5, componentProvider6, 4);
        this.pushProvider = new ServiceFactory(componentProvider3, 2);
        ServiceFactory serviceFactory = new ServiceFactory(componentProvider3, 1);
        ComponentProvider componentProvider7 = new ComponentProvider(appRoot, 14);
        // Both presenter factories take identical inputs, with baseProvider passed twice, and
        // differ only in the last argument, 0 versus 1.
        this.primaryPresenter = new PresenterFactory(componentProvider3, this.baseProvider, componentProvider6, componentProvider7, this.baseProvider, 0);
        this.secondaryPresenter = new PresenterFactory(componentProvider3, this.baseProvider, componentProvider6, componentProvider7, this.baseProvider, 1);
        this.loader = new ConstantProvider(componentProvider3, this.baseProvider, 14);
        KindedProvider kindedProvider5 = new KindedProvider(this.sessionProvider, 0);
        this.preferenceProvider = Providers.create(new DependencyProvider(kindedProvider5, 7));
        Accessor accessor3 = new Accessor(this.sessionProvider, 28);
        this.deviceProvider = Providers.create(new ConstantProvider(accessor3, this.cacheFactory, 2));
        KindedProvider kindedProvider6 = new KindedProvider(this.sessionProvider, 4);
        this.mapProvider = Providers.create(new DependencyProvider(kindedProvider6, 10));
        KindedProvider kindedProvider7 = new KindedProvider(this.sessionProvider, 3);
        this.pricingProvider = Providers.create(new DependencyProvider(kindedProvider7, 9));
        KindedProvider kindedProvider8 = new KindedProvider(this.sessionProvider, 8);
        this.bookingProvider = Providers.create(new DependencyProvider(kindedProvider8, 12));
        // Wraps the core component; its only use is as a syncProvider input.
        ProviderFactory providerFactory = new ProviderFactory(coreComponent, 1);
        this.eventFactory = new ComponentProvider(appRoot, 15);
        Accessor accessor4 = new Accessor(this.eventFactory, 21);
        Accessor accessor5 = new Accessor(this.eventFactory, 22);
        // Combines networkFactory, the core provider factory and eventFactory accessors 21 and 22.
        // Accessor 23 on the same eventFactory feeds chatProvider below.
        this.syncProvider = Providers.create(new Combiner(this.networkFactory, providerFactory, accessor4, accessor5, 3));
        // Pairs multiAdapter with clientProvider; chatProvider reaches it through Delegate 22.
        Provider3 adapterProvider = Providers.create(new Accessor(multiAdapter, this.clientProvider));
        Delegate delegate2 = new Delegate(adapterProvider, 22);
        Accessor accessor7 = new Accessor(this.eventFactory, 23);
        this.chatProvider = Providers.create(new ConstantProvider(delegate2, accessor7, 5));
        KindedProvider kindedProvider9 = new KindedProvider(this.sessionProvider, 2);
        this.fcmProvider = Providers.create(new ConstantProvider(kindedProvider9, this.cacheFactory, 4));
    }

    /**
     * Each call builds a new handler, tagged 24, over the core component's push executable after
     * Checks.checkNotNull.
     */
    public final AppEventHandler createCallbackSink() {
        Executable executable = (Executable) this.repository.pushProvider.get();
        Checks.checkNotNull(executable);
        return new AppEventHandler(executable, 24);
    }

    /**
     * Fetches and checks the core store and the user id, builds the draft store, then attaches a
     * ShortLinkHolder over the environment's Dao before returning it.
     */
    public final DraftStore createDraftStore() {
        Store store = (Store) this.repository.crashReporterProvider.get();
        Checks.checkNotNull(store);
        String str = (String) this.repository.userIdProvider.get();
        Checks.checkNotNull(str);
        DraftStore draftStore = new DraftStore(store, str);
        Dao dao = this.environment.getDao();
        Checks.checkNotNull(dao);
        draftStore.shortLinks = new ShortLinkHolder(dao);
        createCallbackSink();
        return draftStore;
    }

    /**
     * A new Gate per call, from the booking and device providers' values and a scheduler the
     * environment creates for this call.
     */
    public final Gate createBookingSession() {
        StreamHolder streamHolder = (StreamHolder) this.bookingProvider.get();
        ConfigStreams configStreams = (ConfigStreams) this.deviceProvider.get();
        Scheduler scheduler = this.environment.createScheduler();
        Checks.checkNotNull(scheduler);
        return new Gate(streamHolder, configStreams, scheduler);
    }

    /**
     * The set comes from config.sets, which must be a Provider3. The dispatcher and listener come
     * from the core component, and tracker.init() runs on every call before the listener is
     * fetched.
     */
    public final Snapshot createSessionSnapshot() {
        Set set = (Set) ((Provider3) this.config.sets).get();
        Checks.checkNotNull(set);
        Set set2 = (Set) set;
        app.wiring.AppComponent core = this.repository;
        Dispatcher dispatcher = (Dispatcher) core.loggerProvider.get();
        Checks.checkNotNull(dispatcher);
        Checks.checkNotNull((Task) core.cacheProvider.get());
        this.tracker.init();
        if (core.tokenProvider.get() != null) {
            throw new ClassCastException();
        }
        Listener listener = (Listener) core.contactRepositoryProvider.get();
        Checks.checkNotNull(listener);
        return new Snapshot(set2, dispatcher, listener);
    }

    /** The tracker of the session's orders, one for all the order screens. */
    private final app.presenter.OrderTracker orderTracker = new app.presenter.OrderTracker();

    public final app.presenter.OrderTracker orderTracker() {
        // The same instance, made at construction, is returned on every call.
        return this.orderTracker;
    }

    /** The payment screen's adapter over the payment API the payment provider yields. */
    /** Checks the permission an image source needs before the profile screens take an image. */
    public final app.imaging.ImagePicker imagePicker() {
        // A new picker per call, on environment.context.
        return new app.imaging.ImagePicker(environment.context);
    }

    public final app.presenter.PaymentAdapter paymentAdapter() {
        // A new adapter per call; the payment provider's value must be an api.PaymentApi or the
        // cast throws.
        return new app.presenter.PaymentAdapter((api.PaymentApi) this.paymentProvider.get());
    }

    /** The order history: an adapter over the driver's order stream. */
    public final TaggedAdapter orderHistory() {
        // Tag 0, over the single orderStream, so every history adapter sees the same stream.
        return new TaggedAdapter(this.orderStream, 0);
    }

    public final TaggedAdapter createFlowState() {
        // Tag 23, over the cart provider's StreamSource.
        return new TaggedAdapter((StreamSource) this.cartProvider.get(), 23);
    }

    public final com.google.firebase.messaging.p_2 createMessagingService() {
        // A new p_2 per call, built from the current values of the ride, location, fcm and device
        // providers.
        return new com.google.firebase.messaging.p_2((ResultHolder) this.rideProvider.get(), (FeedHolder) this.locationProvider.get(), (ConnectionState) this.fcmProvider.get(), (ConfigStreams) this.deviceProvider.get());
    }
}
