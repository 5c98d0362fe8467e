package nd;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.connection.LoopConnection;
import app.connection.LoopMessages;
import app.core.AppContext;
import app.dispatch.MultiAdapter;
import app.inject.Providers;
import app.lifecycle.LifecycleModule;
import app.messaging4.MessagingTaskHandler;
import connection.ConnectionClient;
import com.lanviren.taxi.driver.R;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import websocket.SocketListener;
import app.dispatch8.BaseNode;
import app.driver.core.DriverSessionPresenter;
import app.net.Network;
import app.onboarding.OnboardingController;
import app.owner.Owner;
import async.AbstractStopController;
import com.lanviren.taxi.driver.DriverApp;
import logging.Logger2;
import prefs.PreferenceStore;
import screens.ScreenNavigator;
import session.ConnectionState;
import timers.RefreshTimer;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.WeakHashMap;

/**
 * An application as its launcher sessions see it: one session manager per application.
 */
public final class SessionApp {
    private static final Map<Application, SessionApp> apps = new WeakHashMap<>();

    private final SessionManager sessionManager = new SessionManager();
    /** The app's node host: it shows the nodes opened in the app's context. */
    public final app.dispatch8.NodeHost host;

    private SessionApp(Application application) {
        host = new app.dispatch8.NodeHost(DriverApp.fromContext(application).getDriverComponent());
    }

    public static synchronized SessionApp of(Application application) {
        SessionApp app = apps.get(application);
        if (app == null) {
            app = new SessionApp(application);
            apps.put(application, app);
        }
        return app;
    }

    /**
     * The launcher's start-up checks passed: unless a flow still runs, the app's root flow (the
     * sign-in and onboarding controller over the application's context, its driver session, the
     * sign-in session on the server channel, the stored preferences and the launcher's router)
     * becomes the active node and starts on the launcher's shown view.
     */
    public void launch(LauncherSession session) {
        // The app's screens open from the launcher shown now, not from one destroyed before it.
        Object launcherRouter = DriverApp.fromContext(session.activity).getDriverComponent().router;
        if (launcherRouter != null) {
            ((ScreenNavigator) launcherRouter).activity = session.activity;
        }
        Optional<Object> active = sessionManager.activeNode();
        if (active.isPresent() && !((BaseNode) active.get()).success) {
            return;
        }
        Activity activity = session.activity;
        AppContext context = DriverApp.fromContext(activity).getDriverComponent();
        if (context.app == null) {
            PreferenceStore preferences = new PreferenceStore(activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE));
            DriverSessionPresenter presenter = new DriverSessionPresenter(new AbstractStopController());
            presenter.localStorage = preferences;
            session.SessionManager signIn = new session.SessionManager(reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.from(activity.getMainExecutor())), presenter, activity.getPackageName());
            signIn.refreshTimer = new RefreshTimer(TimeUnit.HOURS.toMillis(1));
            signIn.clientInfoProvider = new system.ClientInfoProvider();
            signIn.storageHolder = new Ob.k();
            signIn.storageHolder.c = new system.StorageHolder(preferences);
            signIn.cacheManager = new caching.CacheManager();
            presenter.chatPresenter = signIn;
            // The session's time syncer: the server's time, as its Pongs tell it (the trips' server times read it).
            app.storage.Storage serverTime = new app.storage.Storage();
            signIn.callback = serverTime;
            // The phone's GPS fixes, once the server's time is known (stamped with it), are the session's best location:
            // sent to the server and handed to the trip's taximeter. Asked for again once the driver answers a permission request.
            app.location.LocationWarmUpFilter fixes = new app.location.LocationWarmUpFilter(new app.location.PhoneLocationSource(activity.getApplication()),
                    serverTime, new app.driver.profile.ValueSupplier(20));
            fixes.setListener(fix -> {
                model.GeoLocation location = new model.GeoLocation(fix.latitude, fix.longitude, fix.time);
                location.accuracy = fix.accuracy;
                // Fixes kept while the server's time was unknown come when it is known, off the main thread.
                activity.getMainExecutor().execute(() -> presenter.onBestLocation(location));
            });
            fixes.setEnabled(true);
            activities.ActivityTracker.INSTANCE.getPermissionAnswers().subscribe(answer -> fixes.setEnabled(true));
            // The notices the server sends (but fares) go to the driver's inbox.
            presenter.getAccountStream().registerHandler(app.model2.NotificationMessage.ID, presenter.inbox);
            connect(activity, signIn, presenter, preferences);
            Owner owner = new Owner(new Network(signIn), Logger2.forClass(Owner.class));
            owner.sessionManager = signIn;
            // Signed in, the owner holds the account the graph reads: no token source, the user's id, the phone signed in with, the app's context.
            // Signed in, the session's connection is known (the data store's hub carries it).
            signIn.addListener(state -> { if (state == ConnectionState.SignedIn) owner.store.hub.connections.onNext(new app.model2.ConnectionInfo()); });
            signIn.addListener(state -> { if (state == ConnectionState.SignedIn) owner.account = new app.owner.Account(Providers.of((Object) null), Providers.of(signIn.userId.value),
                    Providers.of(new contact.Contact(payments.ContactType.PHONE, signIn.pendingAuthRequest == null ? null : signIn.pendingAuthRequest.phone)), Providers.of(new app.phone.ContextHolder(activity.getApplication()))); });
            owner.diskCache = preferences;
            owner.preferences = preferences;
            owner.router = new ScreenNavigator(activity);
            owner.locationSettings = new app.driver.core.LocationSettings(activity.getApplication());
            // The location policy the driver accepts before the location permission is asked for.
            owner.links = new app.owner.Links(() -> activity.getString(R.string.location_policy));
            // The driver's subscription (the session keeps it) and level programme (the session's data store keeps it).
            presenter.getAccountStream().registerHandler(app.model2.RideInfo.ID, plans -> {
                presenter.subscriptionPlans.onNext(plans);
                // The plans as the session's latest result (the main plan, then the extra one), which the plans' headers count their days left from.
                app.model2.LatestResult latest = new app.model2.LatestResult();
                latest.items = new java.util.ArrayList<>(java.util.Arrays.asList(((app.model2.RideInfo) plans).mainPlan, ((app.model2.RideInfo) plans).extraPlan));
                owner.results.results.onNext(latest);
                presenter.subscriptionChanges.onNext(new model.SubscriptionInfo(((app.model2.RideInfo) plans).enabled));
                return true;
            });
            presenter.getAccountStream().registerHandler(app.subscriptions.Subscriptions.ID, levels -> {
                owner.store.hub.updates.onNext(levels);
                return true;
            });
            context.router = owner.router;
            // The session's position requests name the currency the profile sets in the owner's flags.
            presenter.orderStore = owner.flags;
            context.owner = presenter;
            context.app = owner;
            // The session's message handlers send their requests over the owner's connection, which the order's
            // cancellation flow (SwitchSupplier 6) reaches through the context's binder.
            presenter.getAccountStream().channel = owner;
            context.binder = new binding.Binder(new app.dispatch2.HandlerHolder(presenter.getAccountStream()));
            // The app's root over the owner and the driver session's message client: the screens' config comes from it, and
            // the presenters' graph (what their inject reads as the session's vehicleStream) and the main screen's component.
            app.root.AppRoot root = new app.root.AppRoot(activity.getApplication(), owner, presenter.getAccountStream(), () -> app.resources.PlaceholderStrings.INSTANCE);
            context.config = root::config;
            app.module.Module module = new app.module.Module(root, Providers.of((Object) null));
            Object sets = Providers.of(new java.util.HashSet<>());
            app.wiring.AppComponent core = new app.wiring.AppComponent(new LifecycleModule(), System::currentTimeMillis, new app.threading.Dispatcher() { }, root, module, new app.modules.DriverConfig((app.inject.Provider3) sets));
            presenter.vehicleStream = new app.wiring2.AppComponent(MultiAdapter.shared, new LifecycleModule(), root, module, core,
                    new app.module.Settings2(sets, new app.screen.factory.ScreenFactory(context, (ScreenNavigator) owner.router)));
            // A chat's history the server sends (pushed when the rider wrote): more messages of the other party's than the
            // session's chat store held mark the order's chat unread (its order details' badge), then the store takes it.
            presenter.getAccountStream().registerHandler(app.model2.HistoryUpdate.ID, pushed -> {
                app.model2.HistoryUpdate history = (app.model2.HistoryUpdate) pushed;
                app.chatdata.HistoryState known = (app.chatdata.HistoryState) presenter.chatHistory.entries.get(history.chatId);
                if (othersMessages(history.entries) > othersMessages(known == null ? null : known.entries)) {
                    presenter.vehicleStream.core.orderStreams.unread(history.chatId, true);
                }
                new app.chat.TaskRunnable(18, presenter.chatHistory, history).run();
                return true;
            });
            drivers.StatusTracker statusTracker = new drivers.StatusTracker(new app.bootstrap.UserPropertyReporter(new app.presenter.TaggedAdapter(activity.getApplication()))::setUserProperty);
            // The screens' config, as the screens that build their view bindings from the graph (and the onboarding) read it.
            presenter.components.configProvider = () -> context.config.get();
            ((graph.DependencyGraph) context.components.graph).screens = presenter.components;
            ((graph.DependencyGraph) context.components.graph).mainComponent = new presenter.MainPresenter.MainComponent(context.config.get(), () -> statusTracker, new presenter.MainPresenter.Sessions());
            // The wallet screens' graph: the screens' config, the top-up's payment flow and the payment provider (a stand-in: unpaid),
            // the driver's wallet accounts, and the cards the server keeps (CreditCardInfo, 160), which the wallet's card store takes.
            payments.PaymentProvider provider = new payments.PaymentProvider();
            app.store.CardsStore cards = new app.store.CardsStore();
            presenter.getAccountStream().registerHandler(160, cards);
            ((graph.DependencyGraph) context.components.graph).walletComponent = new app.injection.WalletComponent(new app.injection.WalletComponent.CoreModule((app.core.Config) context.config.get()),
                    new app.injection.WalletComponent.PaymentModule(new app.processing.TopUpProcessor(provider::verify)), new app.repository.WalletRepository(provider, new app.store.WalletStore()), new app.repository.CardsRepository(cards));
            // The settings the screens keep in the app's preferences (the theme settings' night mode).
            graph.SettingsModule settings = new graph.SettingsModule();
            settings.storage = new graph.SettingsModule.Storage();
            app.bootstrap.NightModeSettings nightMode = new app.bootstrap.NightModeSettings(new app.bootstrap.ThemeStore(activity.getApplication()), preferences);
            settings.storage.nightModeProvider = () -> nightMode;
            ((graph.DependencyGraph) context.components.graph).settingsModule = settings;
            // The session's driver components (its orders) and its plugins, started with it.
            app.presenter.DriverComponents driverComponents = new app.presenter.DriverComponents(new streams.OrderStream(new filters.ChatLookup(new filters.ChatLookup.Cache())));
            presenter.driverState = () -> driverComponents;
            // The driver's orders as the trip messages (963) move them, and the payment API their payment screens use.
            streams.TripOrders trips = new streams.TripOrders(presenter, driverComponents);
            trips.start();
            presenter.orderService = new order.OrderService(new api.PaymentApi(new api.Api.Client(owner), bj.m_2.of(trips.events), bj.m_2.of(trips.events)), null);
            processing.Owner processor = new processing.Owner(presenter);
            new driver.notification.DriverStatusBinder(DriverApp.fromContext(activity)).start(processor);
            new driver.notification.ForegroundNotificationController(DriverApp.fromContext(activity)).start(processor);
        }
        OnboardingController root = new OnboardingController(context);
        sessionManager.push(root);
        // The flow ends with the driver signed in and the session ready: the driver's pages open, the main page first.
        root.closed.subscribe(() -> {
            if (root.success) {
                app.driver.core.Controller pages = new app.driver.core.Controller(new app.child.ChildManager(
                        new app.child.ChildContext(new app.driver.navigation.DriverActivityNavigator(activity)), app.logging.Logger2.forClass(app.child.ChildManager.class)));
                // The trip's pages open over the main one as the driver's orders change (and again from the main one's back to trip).
                app.driver.core.DriverAppStateRouter router = new app.driver.core.DriverAppStateRouter(context, pages, host);
                host.open(() -> app.presenter.PaymentHost.over(context, router), new app.dispatch3.CallbackDispatcher2(pages, 14)).subscribe();
                io.reactivex.rxjava3.disposables.Disposable routing = router.start((streams.OrderStream) ((app.presenter.DriverComponents) ((DriverSessionPresenter) context.owner).driverState.get()).orderStream);
                // Signed out, the driver's pages close and their router stops: the launcher below them comes back and starts the sign-in flow again.
                context.app.sessionManager.addListener(new listeners.ConnectionListener() {
                    @Override
                    public void onStateChanged(ConnectionState state) {
                        if (state == ConnectionState.LogoutAccount) {
                            context.app.sessionManager.listeners.remove(this);
                            routing.dispose();
                            new java.util.ArrayList<>(host.nodes.values()).forEach(node -> node.close(false));
                        } else if (state == ConnectionState.RemoteDisconnect) {
                            // The back-end closed the session (SessionStateMessage 129): the session forgets its user as a
                            // sign-out does, the driver's pages close and the flow starts again; its start-up step shows why.
                            String reason = state.reason;
                            context.app.sessionManager.clearState();
                            context.app.sessionManager.dispatchEvent(ConnectionState.LogoutAccount);
                            context.app.sessionManager.appInitialized = false;
                            state.reason = reason;
                            context.app.sessionManager.dispatchEvent(ConnectionState.RemoteDisconnect);
                        }
                    }
                });
            }
        });
        root.attach();
        // The launcher's view has started: the flow's view-start step is done.
        root.startupStep.complete();
    }

    /** The messages of a chat's history (ChatMessage) the other party wrote. */
    private static long othersMessages(java.util.List<?> entries) {
        return entries == null ? 0 : entries.stream().filter(entry -> ((chat.ChatMessage) entry).kind != 2).count();
    }

    /**
     * Opens the sign-in session's server channel: a websocket to the address the preferences set
     * under session_server_url (this machine's by default), run through the session's connection
     * loop on the main thread; the session's requests go out on it. A failure of the socket is the
     * session's internal disconnect (the socket no longer counts as connected), after which the
     * connection client opens it again. The driver session sends on the same channel and is handed
     * the messages the server sends.
     */
    private static void connect(Activity activity, session.SessionManager signIn, DriverSessionPresenter driver, PreferenceStore preferences) {
        LoopConnection connection = new LoopConnection(signIn);
        connection.start();
        driver.channel = connection.currentChannel;
        signIn.channel = connection.currentChannel;
        signIn.received.subscribe(driver.received::onNext);
        String url = preferences.preferences.getString("session_server_url", activity.getString(R.string.session_server_url));
        OkHttpClient http = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        SocketListener[] listener = new SocketListener[1];
        ConnectionClient client = new ConnectionClient(new ConnectionClient.Owner(new ConnectionClient.Listener(logs.Logger.forClass(ConnectionClient.class))),
                () -> http.newWebSocket(request, listener[0]));
        listener[0] = new SocketListener(connection, new LoopMessages(), error -> signIn.scheduler.scheduleDirect(() -> {
            signIn.socketConnected = false;
            signIn.disconnect(((Throwable) error).getMessage(), false);
            new MessagingTaskHandler(client, 4).accept(error);
        }));
        client.reconnect();
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }
}
