package app.subscriptions;

import java.util.List;

/**
 * What the driver's messaging service is subscribed to: the streams it delivers messages from
 * (the rides, the location feed, the connection and the device's configuration).
 */
public final class Subscriptions {
    public final List<Object> streams;

    public Subscriptions(List<Object> streams) {
        this.streams = streams;
    }
}
