package app.owner;

import android.os.Looper;

import app.bootstrap.Flags;
import app.layout.LayoutAware;
import app.net.Network;
import app.phone.PhoneFormatter;
import commonutil.Session;
import encryption.Encryptor;
import logging.Logger2;
import prefs.PreferenceStore;
import routing.Router;
import session.SessionManager;
import storage.DiskCache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in app's root: its network (connection state and sender) and its logger, and what
 * the sign-in and onboarding controllers reach through it: the screens' router, the local
 * storage, the app's stored preferences, its running flags, the clock and the main-thread handler.
 * This copy waits beside the ring for the session manager; it replaces the src/main/java one when
 * the ring moves.
 */
public final class Owner extends app.settings.Settings {
    public final Network net;
    public final Logger2 logger;
    /** The signed-in account; null until one signs in. */
    public Account account;
    public SessionManager sessionManager;
    public Router router;
    public DiskCache diskCache;
    public PreferenceStore preferences;
    /** Opens the device's location settings. */
    public app.driver.core.LocationSettings locationSettings;
    /** The pages the app links to. */
    public Links links;
    public final Flags flags = new Flags();
    public final Session session = new Session();
    /**
     * What the session's messages bring in, as the graph's messaging service streams them
     * (ConstantProvider 1-4): its results, its feed, and the data store its config (the driver's
     * level programme) and its connection come from.
     */
    public final app.sources.ResultSource results = new app.sources.ResultSource();
    public final app.sources.ResultSource feed = new app.sources.ResultSource();
    public final app.store.DataStore store = new app.store.DataStore(new app.messages.MessageHub());
    private Encryptor handler;
    /** Checks the permissions the onboarding asks for; null while the app has no screen to ask from. */
    public app.services.PermissionHelper permissionHelper;
    private final PhoneFormatter phoneFormatter = new PhoneFormatter();
    /** The controllers told of the screen's layout changes, in order; a first registration goes in front. */
    public final List<LayoutAware> layoutListeners = new CopyOnWriteArrayList<>();

    /** Sends a screen's request to the server on the session's channel: the Single gives its answer (an ApiError when refused). */
    @Override
    public bj.t_2 send(Object request) {
        return sessionManager.requestSingle((protocol.Message) request);
    }

    public Owner(Network net, Logger2 logger) {
        this.net = net;
        this.logger = logger;
    }

    public void register(boolean first, LayoutAware listener) {
        if (first) {
            layoutListeners.add(0, listener);
        } else {
            layoutListeners.add(listener);
        }
    }

    public void unregister(LayoutAware listener) {
        layoutListeners.remove(listener);
    }

    /**
     * Signs the account out: the app forgets it and the session signs out (the server told, the
     * session's user forgotten); the server's answer goes to LogoutConsumer 1, a failure is logged
     * (LogoutConsumer 0).
     */
    public void logout() {
        account = null;
        sessionManager.signOut().k(new app.wiring.LogoutConsumer(this, 1), new app.wiring.LogoutConsumer(this, 0));
    }

    /** Formats the phone numbers the sign-in screens show. */
    public PhoneFormatter phoneFormatter() {
        return phoneFormatter;
    }

    public app.services.PermissionHelper getPermissionHelper() {
        return permissionHelper;
    }

    /** The main-thread handler, made on first use. */
    public synchronized Encryptor handler() {
        if (handler == null) {
            handler = new Encryptor(Looper.getMainLooper());
        }
        return handler;
    }
}
