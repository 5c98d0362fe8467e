package app.model2;

/**
 * Value published to the holders in app.streams.
 */
public final class LatestResult {
}
