package app.sync;

/**
 * Reports sync progress: its own log, and the app's logger it forwards to.
 */
public final class SyncReporter {
    public java.util.logging.Logger log;
    public app.logging.Logger logger;
}
