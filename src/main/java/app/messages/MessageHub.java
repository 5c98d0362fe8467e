package app.messages;

import app.rx.completable.RunnableJob;
import app.rx.core.Job;
import app.state.BooleanStates;

import subjects.OrderList;

/**
 * Where the data store publishes what arrives from the server; connections carries the latest
 * connection, detailSource the latest item detail and updates the latest update; outgoing carries
 * each message sent to the server.
 */
public final class MessageHub {
    public final BooleanStates connections = BooleanStates.create();
    public final BooleanStates detailSource = BooleanStates.create();
    public final BooleanStates updates = BooleanStates.create();
    public final OrderList outgoing = new OrderList();

    /** A job that, each time it runs, hands the message to outgoing. */
    public Job send(Object message) {
        return new RunnableJob(() -> outgoing.onNext(message), 0);
    }
}
