package relays;

import subjects.EventChannel;

/**
 * Relays the app's state events to their observers.
 */
public final class StateFeed {
    public final EventChannel states = new EventChannel();
}
