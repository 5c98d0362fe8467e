package app.exception;

/**
 * Keeps the app's endpoints in step with the server's list: sync runs the refresh it was built with.
 */
public final class EndpointTracker {
    public final Runnable refresh;

    public EndpointTracker(Runnable refresh) {
        this.refresh = refresh;
    }

    public void sync() {
        refresh.run();
    }
}
