package bf;

import app.order.OrderContext;
import java.util.Objects;

/**
 * Passes the orders of the flow that are the order of the given context (same id).
 */
public final class l implements ej.i_2 {
    public final OrderContext order;

    public l(OrderContext order) {
        this.order = order;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof order.Order
                && Objects.equals(((order.Order) value).id, order.currentOrder().id);
    }
}
