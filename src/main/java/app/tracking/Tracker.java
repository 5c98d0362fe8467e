package app.tracking;

/**
 * Records what the user does, for analytics.
 */
public interface Tracker {
}
