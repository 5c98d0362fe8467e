package a7;

/**
 * Predicates by kind. Kind 15: the item is an order.
 */
public final class v_2 implements ej.i_2 {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof order.Order;
    }
}
