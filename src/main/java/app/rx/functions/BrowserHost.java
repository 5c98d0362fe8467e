package app.rx.functions;

import app.dispatch6.Context2;
import app.dispatch6.TypedDispatcher;

/**
 * The shared callbacks for subscribers that bring none of their own.
 */
public final class BrowserHost {
    /** Ignores the value (or error) it is given. */
    public static final Context2 emptyConsumer = value -> { };
    /** Does nothing when run. */
    public static final Scheduler emptyAction = () -> { };
    /** Sends the error to the global error handler (the type only picks flags and payload shapes). */
    public static final TypedDispatcher errorHandler = new TypedDispatcher(0);

    private BrowserHost() {
    }
}
