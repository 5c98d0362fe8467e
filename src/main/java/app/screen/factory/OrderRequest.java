package app.screen.factory;

import orderviews.AssignedPreorderPresenter;
import app.jobs.Order;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Builds the node a jobs list opens for a booked order, by kind: 0 the assigned preorder's screen
 * (orderviews.AssignedPreorderPresenter over the job), coming in from the right.
 */
public final class OrderRequest implements Supplier<Object> {
    public final ScreenContext owner;
    public final Order order;
    public final int kind;

    public OrderRequest(ScreenContext owner, Order order, int kind) {
        this.owner = owner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        AssignedPreorderPresenter node = new AssignedPreorderPresenter(owner.appContext, order);
        node.transition = Transition.RIGHT_TO_LEFT;
        return node;
    }
}
