package app.model2;

/**
 * Why an order was taken from the driver: the status it had then and the message to show.
 */
public final class DisposalReason {
    public final OrderStatus status;
    public final String message;

    public DisposalReason(OrderStatus status, String message) {
        this.status = status;
        this.message = message;
    }
}
