package app.model2;

/**
 * How a change of an order's status ended: done, refused by the server, refused for lack of
 * credit, or refused while the driver's subscription is being switched.
 */
public final class OrderActionResult {
    public enum Result {
        DONE,
        STATUS_UPDATE_FAILED,
        NO_CREDIT,
        SWITCHING_SUBSCRIPTION
    }

    public final Result result;

    public OrderActionResult(Result result) {
        this.result = result;
    }
}
