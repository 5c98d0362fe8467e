/*
 * Drives the driver app's connection session on top of AckingSender. Once the socket is connected,
 * initializeApp sends an InitRequest. signIn then needs appInitialized and a userId before it
 * sends a SignInRequest. connect2 sends a pending mobile-auth request first, then a pending auth
 * check, and only otherwise signs in. Every state change passes through dispatchEvent, which
 * records lastState and notifies each listener; addListener replays lastState to newcomers.
 * initTask and signInTask keep a request from being sent twice: a new one starts only while the
 * previous task is null or reports true from e(). signOut and clearState drop the user and
 * initialize again, while disconnect marks the next session fresh.
 */
package session;

import Ob.k;

import app.dispatch5.ActionRouter;
import actions.ResultMapper;

import appconfig.AppServices;

import bj.h_2;
import bj.s_2;

import cache.CacheRegistry;

import callbacks.SessionCallback;

import common.Packet;

import commonutil.TextUtils2;

import connection.ConnectionSource;

import app.identity.ui.ActionConsumer;

import app.driver.core.DriverSessionPresenter;

import handlers.SessionHandler;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import kj.g_2;
import kj.j_2;

import listeners.ConnectionListener;

import location.LocationTracker;

import app.messaging4.AckingSender;
import messaging.ConnectStep;

import mj.l;
import mj.n_2;

import model.ClientConfig;
import model.EntityId;
import model.InitRequest;
import model.LocationFix;
import model.MobileAuthCheckRequest;
import model.MobileAuthRequest;
import model.ProfileInfo;
import model.Property;
import model.ServerSettings;
import model.SignInRequest;

import runnables.ServiceRunnable;

import prefs.PreferenceStore;

import app.dispatch2.SwitchSupplier;

import system.ClientInfoProvider;
import system.LocationMonitor;
import system.NetworkMonitor;
import system.StorageHolder;

import caching.CacheManager;

import app.presenter.TaskRunnable;

import timers.RefreshTimer;

import y3.m_2;

public final class SessionManager extends AckingSender implements ConnectionSource {

    /**
     * Its value is overwritten with the build number on each initializeApp that sends a request.
     */
    public static final Property BUILD_INFO = new Property("GROWTH_BUILD_NUMBER", "");
    public LocationFix lastLocation;
    /**
     * initializeApp does nothing while this is false.
     */
    public boolean socketConnected;
    /**
     * signIn needs it true; signOut sets it back to false before initializing again.
     */
    public boolean appInitialized;
    /**
     * Holds the running init request so that repeated initializeApp calls do not send a second
     * one.
     */
    public mj.d_2 initTask;
    public MobileAuthRequest pendingAuthRequest;
    /**
     * When non-null, connect2 sends pendingAuthRequest and reports to this callback instead of
     * signing in.
     */
    public Bj.f_2 pendingAuthResult;
    public MobileAuthCheckRequest pendingCheckRequest;
    public Bj.f_2 pendingCheckResult;
    public mj.d_2 profileFetchTask;
    public mj.d_2 signInTask;
    public ClientConfig config;
    /**
     * The most recently dispatched state, replayed to each listener added later; null until the
     * first dispatch.
     */
    public ConnectionState lastState;
    public String domain;
    public RefreshTimer refreshTimer;
    /**
     * A copy of lastLocation taken when signIn sends its request.
     */
    public LocationFix signInLocation;
    public ProfileInfo profile;
    public api.DriverInfo driver;
    public ServerSettings serverSettings;
    /** The client settings the server gave; empty (no terms address, no merging) until it gives some. */
    public payments.ClientOrder settings = new payments.ClientOrder();
    /** The driver's profiles, the one the server has active, and the one chosen to sign in with. */
    public payments.ProfileList profiles;
    public payments.ChatId activeProfileId;
    public payments.ChatId profileId;
    /** The token of the signed-in session; dropped when the driver switches company. */
    public String sessionToken;
    public List capabilities;
    public k storageHolder;
    public NetworkMonitor networkMonitor;
    public CacheManager cacheManager;
    public LocationMonitor locationMonitor;
    public ClientInfoProvider clientInfoProvider;
    public LocationTracker locationTracker;
    public EntityId userId;
    public EntityId installId;
    public EntityId accountId;
    public EntityId companyId;
    public payments.ChatId deviceId;
    /**
     * A copy-on-write list, so dispatchEvent iterates a snapshot and listeners can be added while
     * it runs.
     */
    public final CopyOnWriteArrayList<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
    public final Bj.d_2 disposables = new Bj.d_2();
    /**
     * Starts true and is set back to true on every disconnect; its value goes into the
     * SignInRequest.
     */
    public boolean freshSession = true;
    public final DriverSessionPresenter presenter;
    public final String appId;

    public SessionManager(s_2 scheduler, DriverSessionPresenter presenter, String appId) {
        super(scheduler, 1024);
        this.presenter = presenter;
        this.appId = appId;
    }

    /** The signed-in session's saved cards, as a payment looks them up. */
    public final CurrentSession session = new CurrentSession();

    public final CurrentSession current() {
        return session;
    }

    public final void refreshInstallation() {
        // Needs refreshTimer to be set. It is called at the start of every signIn and before each
        // subscribe built by StateSupplier.
        refreshTimer.start(new ServiceRunnable(AppServices.getInstance(), 11));
    }

    public final void connect2() {
        if (this.pendingAuthResult != null) {
            h_2 response = this.request(this.pendingAuthRequest);
            ResultMapper mapper = new ResultMapper(28);
            // The response goes through ResultMapper kind 28. Success reaches the callback's
            // onSuccess and errors reach its onError, through ResultConsumer kinds 0 and 1.
            h_2 mapped = m_2.C(new l(response, mapper, 1));
            Bj.f_2 result = this.pendingAuthResult;
            ResultConsumer onSuccess = new ResultConsumer(result, 0);
            result = this.pendingAuthResult;
            ResultConsumer onError = new ResultConsumer(result, 1);
            result = this.pendingAuthResult;
            // Unlike initTask and signInTask, this subscription is not kept in a field, so nothing
            // stops a second call from sending again.
            mapped.o(onSuccess, onError, new TaskRunnable(result, 16));
            return;
        }
        if (this.pendingCheckResult != null) {
            h_2 response = this.request(this.pendingCheckRequest);
            ResultMapper router = new ResultMapper(29);
            // Same flow as the auth branch, but mapped by kind 29 and delivered as a
            // MobileAuthCheckResponse through ResultConsumer kind 2.
            h_2 mapped = m_2.C(new l(response, router, 1));
            Bj.f_2 result = this.pendingCheckResult;
            ResultConsumer onSuccess = new ResultConsumer(result, 2);
            result = this.pendingCheckResult;
            ResultConsumer onError = new ResultConsumer(result, 1);
            result = this.pendingCheckResult;
            mapped.o(onSuccess, onError, new TaskRunnable(result, 16));
            return;
        }
        // Reached only when neither a pending auth nor a pending check exists.
        signIn();
    }

    public final void initializeApp() {
        if (socketConnected) {
            mj.d_2 task = initTask;
            // Runs only when no earlier init task is still active and the app is not yet
            // initialized.
            if ((task == null || task.e()) && !appInitialized) {
                app.tasks.LazyHolder.BuildInfo versionInfo = app.tasks.LazyHolder.getBuildInfo();
                String versionName = (String) versionInfo.version;
                String clientInfo = this.clientInfoProvider.get().value();
                String timeZone = TimeZone.getDefault().getID();
                InitRequest initRequest = new InitRequest();
                initRequest.appId = appId;
                initRequest.versionName = versionName;
                initRequest.clientInfo = clientInfo;
                initRequest.timeZone = timeZone;
                String buildNumber = (String) versionInfo.buildNumber;
                BUILD_INFO.value = buildNumber;
                initRequest.capabilities = capabilities;
                // The installation id is read from preferences under INSTALLATION_ID_TAG, with
                // null as the default when none is stored.
                initRequest.installationId = EntityId.parse(((PreferenceStore) ((StorageHolder) storageHolder.c).store).preferences.getString("INSTALLATION_ID_TAG", null));
                initRequest.resumed = false;
                // Listeners hear InitializingApp before the request is sent.
                dispatchEvent(ConnectionState.InitializingApp);
                h_2 response = request(initRequest);
                SessionHandler validator = new SessionHandler(this, 13);
                // The response is validated by SessionHandler kind 13 and then passed through
                // SessionCallback kinds 1 to 5 and SessionHandler kinds 4 and 5.
                h_2 validated = m_2.C(new ij.b_2(4, response, validator));
                SessionCallback mapper = new SessionCallback(this, 1);
                h_2 handled = m_2.C(new mj.h_2(validated, mapper, 2)).d(new SessionHandler(this, 4)).g(new SessionCallback(this, 2));
                SessionCallback finisher = new SessionCallback(this, 3);
                // The subscription is stored so later calls can tell whether init is still
                // running.
                initTask = (mj.d_2) m_2.C(new n_2(handled, finisher, 0))
                        .o(new SessionCallback(this, 4), new SessionCallback(this, 5), new SessionHandler(this, 5));
            }
        }
    }

    public final void signIn() {
        refreshInstallation();
        mj.d_2 task = signInTask;
        // Needs no active sign-in task, a known user and a finished init; otherwise the call only
        // restarts the refresh timer.
        if ((task == null || task.e()) && this.userId != null && appInitialized) {
            // Records the location that this sign-in sends.
            signInLocation = lastLocation;
            EntityId user = this.userId;
            Boolean fresh = freshSession;
            SignInRequest signInRequest = new SignInRequest();
            signInRequest.userId = user;
            signInRequest.freshSession = fresh;
            signInRequest.accountId = accountId;
            signInRequest.installId = installId;
            signInRequest.location = lastLocation;
            signInRequest.deviceId = deviceId;
            h_2 response = request(signInRequest);
            SessionHandler handler = new SessionHandler(this, 6);
            signInTask = (mj.d_2) m_2.C(new mj.h_2(response, (ej.h_2) handler, 1))
                    .o(new SessionCallback(this, 6), new SessionCallback(this, 7), new SessionHandler(this, 8));
            // SigningIn is dispatched after the request has been built and subscribed.
            dispatchEvent(ConnectionState.SigningIn);
        }
    }

    @Override
    public final bj.a_2 openConnection() {
        ConnectStep connectStep = new ConnectStep(this, 0);
        // Runs ConnectStep kind 0 first, then chains SessionHandler kind 9 with c.
        bj.a_2 connect = m_2.A(new kj.f_2(connectStep, 2));
        SessionHandler handler = new SessionHandler(this, 9);
        return connect.c(m_2.A(new kj.f_2(handler, 2)));
    }

    @Override
    public final bj.a_2 connect() {
        // Wraps the parent's connect with SessionHandler kind 11 through h.
        return super.connect().h(new SessionHandler(this, 11));
    }

    @Override
    public final bj.a_2 handleError(Throwable error) {
        // The error is not read; every error gives the same result, m_2.A(j_2.a).
        return m_2.A(j_2.a);
    }

    @Override
    public final bj.a_2 writeMessage(Packet packet) {
        // Building the write is deferred through SwitchSupplier kind 24 until the returned value
        // is used.
        SwitchSupplier supplier = new SwitchSupplier(24, this, packet);
        return m_2.A(new g_2(supplier, 0));
    }

    public final void addListener(ConnectionListener listener) {
        CopyOnWriteArrayList<ConnectionListener> list = listeners;
        // A listener already in the list is not added again. A new one hears lastState right away
        // when there is one.
        if (!list.contains(listener)) {
            list.add(listener);
            if (listener != null) {
                ConnectionState state = lastState;
                if (state != null) {
                    listener.onStateChanged(state);
                }
            }
        }
    }

    /** A signed-in session the server already gave its configuration to; the onboarding passes over its set-up steps. */
    public final boolean isPreconfigured() {
        return config != null && userId != null;
    }

    /** Stores the profile chosen to sign in with in the preferences, beside the installation id. */
    public final void saveProfile() {
        ((PreferenceStore) ((StorageHolder) storageHolder.c).store).editor.putString("PROFILE_ID_TAG", profileId.value);
    }

    /**
     * Signs the session out: the server is told, and once it has answered (its answer is given on)
     * the session forgets its user (clearState), its listeners hear LogoutAccount, and the app is
     * initialized again, as a session with no user yet.
     */
    public final bj.t_2 signOut() {
        // clearState runs before LogoutAccount is dispatched, so listeners see the user already
        // gone. Resetting appInitialized lets initializeApp send a fresh InitRequest, provided the
        // socket is connected and no init task is running.
        return requestSingle(new model.SignOutRequest()).g(answer -> {
            clearState();
            dispatchEvent(ConnectionState.LogoutAccount);
            appInitialized = false;
            initializeApp();
            return answer;
        });
    }

    public final void clearState() {
        // Only identity and config are cleared; profile, profiles, sessionToken and lastLocation
        // are kept.
        userId = null;
        config = null;
        accountId = null;
        deviceId = null;
        installId = null;
        CacheRegistry registry = cacheManager.registry;
        registry.store.clear();
        // Each registered cache is passed to ActionConsumer kind 6, after the shared store has
        // been cleared.
        registry.caches.values().forEach(new ActionConsumer(6));
    }

    public final void dispatchEvent(ConnectionState state) {
        String message = "Event ".concat(String.valueOf(state));
        log.info(message);
        // lastState is set before notifying, so a listener added during the loop is replayed the
        // new state.
        lastState = state;
        for (ConnectionListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public final boolean hasPendingTask() {
        // True when a user is known, or while profileFetchTask is still active. With no user and
        // no such task, the answer is false.
        if (userId == null) {
            mj.d_2 task = profileFetchTask;
            if (task == null || task.e()) {
                return false;
            }
        }
        return true;
    }

    public final void disconnect(String reason, boolean remote) {
        // Logging happens only when a reason is given; the state is dispatched either way.
        if (TextUtils2.isNotEmpty(reason)) {
            Throwable error = new Throwable(reason);
            String message = "Internal disconnect";
            if (remote) {
                message = "Remote disconnect.";
            }

            log.warn(message, error);
        }

        // Marks the next sign-in as fresh and stops the refresh timer started by
        // refreshInstallation.
        freshSession = true;
        refreshTimer.stop();
        ConnectionState state = ConnectionState.InternalDisconnect;
        if (remote) {
            state = ConnectionState.RemoteDisconnect;
        }

        // The reason is stored on the shared enum constant; a null reason clears the previous one.
        state.reason = reason;
        dispatchEvent(state);
    }
}
