package interactors;

import app.presenter.TransactionsPresenter;
import app.screen.factory.ScreenFactory;
import orders.Pager;

import java.util.function.Supplier;

/**
 * Builds the screen an order leads to (kind 6, the one its callers use): the driver's
 * transactions (the wallet's list, TransactionsPresenter's kind 1). Each get builds a new screen.
 */
public final class OrderStep implements Supplier {
    public final ScreenFactory owner;
    public final Pager order;
    public final int kind;

    public OrderStep(ScreenFactory owner, Pager order, int kind) {
        this.owner = owner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TransactionsPresenter(owner.appContext, 1);
    }
}
