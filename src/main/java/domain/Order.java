package domain;

/**
 * An order; info says which one it is.
 */
public final class Order {
    public final OrderInfo info;

    public Order(OrderInfo info) {
        this.info = info;
    }
}
