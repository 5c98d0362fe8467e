package screens;

import app.screen.factory.ScreenContext;

import java.util.function.Supplier;

/**
 * Builds the node of the dialog asking which change is handed to the passenger of the order (the
 * payment screen's kind 3, paymentchange.PaymentChangePresenter); each get builds a new node.
 */
public final class ChangeDialog implements Supplier {
    public final ScreenContext owner;
    public final Object orderState;
    public final int kind;

    public ChangeDialog(ScreenContext owner, Object orderState, int kind) {
        this.owner = owner;
        this.orderState = orderState;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new paymentchange.PaymentChangePresenter(owner.appContext, (state.OrderState) orderState);
    }
}
