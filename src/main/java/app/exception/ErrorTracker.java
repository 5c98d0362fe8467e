package app.exception;

import app.phone.ApplicationHolder;
import dispatching.Dispatcher;

/**
 * Tracks the app's errors: reports them to the reporter, for the application held, through the
 * dispatcher.
 */
public final class ErrorTracker {
    public final Object reporter;
    public final ApplicationHolder applicationHolder;
    public final Dispatcher dispatcher;

    public ErrorTracker(Object reporter, ApplicationHolder applicationHolder, Dispatcher dispatcher) {
        this.reporter = reporter;
        this.applicationHolder = applicationHolder;
        this.dispatcher = dispatcher;
    }
}
