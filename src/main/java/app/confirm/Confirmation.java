package app.confirm;

/**
 * The server's confirmation that an order was approved.
 */
public final class Confirmation {
    public final Object order;

    public Confirmation(Object order) {
        this.order = order;
    }
}
