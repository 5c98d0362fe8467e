package app.results;

/**
 * Tells holders of cached state that it no longer holds, e.g. after the account changes.
 */
public enum ResetSignal {
    INSTANCE
}
