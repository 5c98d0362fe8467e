package app.order;

/**
 * The details of an order screen: the order they are for (null while none is chosen).
 */
public class OrderDetails {
    public Object order;
}
