package app.functional;

import app.consumers.EmptyConsumer;
import app.dispatch6.TypedDispatcher;
import app.rx.functions.BrowserHost;

/** The shared callbacks of subscriptions: ignore a value, do nothing, report an unhandled error. */
public final class Callbacks {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final TypedDispatcher ERROR_CONSUMER = BrowserHost.errorHandler;

    private Callbacks() {
    }
}
