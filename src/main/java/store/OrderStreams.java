package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The update streams of orders, by order id; each is made the first time it is asked for.
 */
public final class OrderStreams {
    public final ConcurrentHashMap<Object, Object> increment = new ConcurrentHashMap<>();
}
