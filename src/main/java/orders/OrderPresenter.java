package orders;

import app.cancellation.CancellationHandler;
import app.logging.Logger;

import java.util.function.Consumer;

/**
 * Presenter of an order's screen over the session it is given (an order.OrderSession): the menu
 * reads the order and its status through it when it asks the server for the order, and a failed
 * request is handled with its logger and events (it is the order's CancellationHandler).
 */
public class OrderPresenter extends CancellationHandler {
    public final Object session;

    public OrderPresenter(Object session, Logger logger, Consumer<Object> events) {
        super(logger, events);
        this.session = session;
    }
}
