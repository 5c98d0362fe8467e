package app.core;

import components.AppComponents;

/**
 * What a screen presenter is built with: the app's services for the screen, over the
 * application's component container.
 */
public class AppContext {
    public final AppComponents components;
    /** The driver session the screens built with this context run in; null until one owns it. */
    public Object owner;
    /** The signed-in app's root the screens built with this context run under. */
    public app.owner.Owner app;
    /** The router the screens built with this context open other screens with. */
    public Object router;
    /** The order the screens built with this context show; null when they show none. */
    public payments.ClientOrder clientOrder;
    /** The screen config the presenters built with this context build their screens from. */
    public java.util.function.Supplier<app.config.Config> config;
    /** The signed-in account's settings (an app.model2.AccountSettings) the screens read. */
    public Object accountSettings;
    /** The signed-in driver's state: the details the server sent (payout review status...) and the last update. */
    public final app.driverview.DriverState driverState = new app.driverview.DriverState();
    /** The events the screens built with this context listen to. */
    public final app.rx.source.EventBus events = new app.rx.source.EventBus();
    /**
     * The request handler and the binder of a context the app component builds (it has no component container). The
     * driver session sets its context's binder (over its message handlers), which the order's cancellation flow sends through.
     */
    public final Object requestHandler;
    public Object binder;
    /** What the app knows of where the driver works (the city the preorder titles name). */
    public final app.state.AppState appState = new app.state.AppState();
    /** Announces resets to the session's stream holders built with this context. */
    public final app.reset.ResetNotifier resets = new app.reset.ResetNotifier();
    /** The device's location state: changes() emits it as it is heard, then each time it is told the location changed. */
    public final Location location = new Location();

    /** The foreground notification service while it runs (set on the main thread once it is created); else null. */
    public android.app.Service foregroundService;

    public AppContext(AppComponents components) {
        this.components = components;
        this.requestHandler = null;
        this.binder = null;
    }

    public AppContext(Object requestHandler, Object binder) {
        this.components = null;
        this.requestHandler = requestHandler;
        this.binder = binder;
    }

    /** The service is gone: it is no longer the running foreground service. */
    public void onServiceDestroyed(android.app.Service service) {
        if (foregroundService == service) {
            foregroundService = null;
        }
    }

    /** Where the device's location changes are announced (changed) and heard, from the state now on (changes). */
    public static final class Location {
        private final io.reactivex.rxjava3.subjects.PublishSubject<Object> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

        public void changed(Object location) {
            subject.onNext(location);
        }

        public bj.m_2 changes() {
            return new bj.m_2() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
                    subject.startWithItem(Location.this).subscribe(observer);
                }
            };
        }
    }
}
