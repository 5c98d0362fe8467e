package navigation;

import app.screen.factory.ScreenContext;

import java.util.function.Supplier;

/**
 * Builds the node of the in-app chat with an order's customer (kind 1); each get builds a new node.
 */
public final class OrderSwitchTask implements Supplier {
    public final ScreenContext owner;
    public final Object order;
    public final int kind;

    public OrderSwitchTask(ScreenContext owner, Object order, int kind) {
        this.owner = owner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new app.screen.MessagesPresenter(owner.appContext, (orders.Pager) order);
    }
}
