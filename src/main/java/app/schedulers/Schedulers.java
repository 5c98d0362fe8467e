package app.schedulers;

import app.dispatch6.TypedDispatcher;
import app.rx.functions.BrowserHost;

/**
 * The shared callbacks of the presenters' subscriptions: errorHandler is the app's global error
 * handler (the same one BrowserHost holds).
 */
public final class Schedulers {
    public static final TypedDispatcher errorHandler = BrowserHost.errorHandler;

    private Schedulers() {
    }
}
