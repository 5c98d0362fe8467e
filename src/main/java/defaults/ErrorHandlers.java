package defaults;

import functions.ErrorConsumer;

/**
 * The callbacks a stream is subscribed with when the caller has none of its own: RxJava's
 * (gj.e_2) error-not-handled consumer and empty action.
 */
public final class ErrorHandlers {
    /** An error nobody handles goes to RxJava's global error handler. */
    public static final ErrorConsumer missingErrorHandler = error -> gj.e_2.f.accept(error);
    /** Does nothing when run. */
    public static final Action emptyAction = () -> gj.e_2.c.run();

    private ErrorHandlers() {
    }
}
