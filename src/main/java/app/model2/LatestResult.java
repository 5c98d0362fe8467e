package app.model2;

/**
 * Value published to the holders in app.streams: the latest result's items (the subscription
 * screen reads them as an ItemsHolder).
 */
public final class LatestResult extends ItemsHolder {
}
