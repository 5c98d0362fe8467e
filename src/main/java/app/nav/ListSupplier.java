/*
 * Builds a new ListAction presenter on each get() for the stored list source, using the factory's
 * context, with kind choosing the boolean flag and the transition.
 */
package app.nav;

import navigation.Transition;
import app.dispatch3.ListAction;
import app.dispatch8.ScreenPresenter;
import app.lists.ListSource;

import java.util.function.Supplier;

public final class ListSupplier implements Supplier {

    public final int kind;
    public final PaymentScreenFactory factory;
    public final ListSource source;

    public ListSupplier(PaymentScreenFactory paymentScreenFactory, ListSource listSource, int i) {
        this.kind = i;
        this.factory = paymentScreenFactory;
        this.source = listSource;
    }

    @Override
    public final Object get() {
        // Kind 0 gives flag true with TO_BOTTOM; every other kind, not only 1, gives false with
        // LEFT_TO_RIGHT.
        switch (this.kind) {
            case 0:
                ScreenPresenter presenter = new ListAction(this.factory.context, this.source, true);
                presenter.transition = Transition.TO_BOTTOM;
                return presenter;
            default:
                ScreenPresenter presenter2 = new ListAction(this.factory.context, this.source, false);
                presenter2.transition = Transition.LEFT_TO_RIGHT;
                return presenter2;
        }
    }
}
