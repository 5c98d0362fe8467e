package app.system;

/**
 * Watches a system load: loading is true while it runs, false once it ended, null before it began.
 */
public final class SystemMonitor {
    public Boolean loading;
}
