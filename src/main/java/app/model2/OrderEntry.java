package app.model2;

/**
 * An order entry; each one is shown as an order item.
 */
public class OrderEntry implements OrderItem {
}
