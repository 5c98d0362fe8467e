package app.model2;

/**
 * An order as a list shows it.
 */
public interface OrderItem {
}
