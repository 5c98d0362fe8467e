package navigation;

import app.presenter.OrderDetailsPresenter;
import app.screen.factory.ScreenFactory;
import orders.Pager;

import java.util.function.Supplier;

/**
 * Builds the node a jobs list row opens, by kind: 7 the details of the order, coming in from the
 * right.
 */
public final class OrderAction implements Supplier<Object> {
    public final ScreenFactory navigator;
    public final Pager order;
    public final int kind;

    public OrderAction(ScreenFactory navigator, Pager order, int kind) {
        this.navigator = navigator;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 7: {
                OrderDetailsPresenter presenter = new OrderDetailsPresenter(navigator.appContext, order);
                presenter.transition = Transition.RIGHT_TO_LEFT;
                return presenter;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
