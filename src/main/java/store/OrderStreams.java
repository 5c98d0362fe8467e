package store;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The update streams of orders (whether their chat holds messages not read), by order id; each is
 * made the first time it is asked for.
 */
public final class OrderStreams {
    public final ConcurrentHashMap<Object, Object> increment = new ConcurrentHashMap<>();

    /** Whether the order's chat holds messages the driver has not read (its order details' badge). */
    public void unread(Object orderId, boolean unread) {
        ((Bj.l) increment.computeIfAbsent(orderId, new factory.SubjectFactory(2))).onNext(unread);
    }
}
