package handlers;

import io.reactivex.rxjava3.core.Completable;
import payment.ScreenFactory;

/**
 * Takes the outcome of the factory's current payment page (kind 4, the wallet top-up): the page
 * is closed, and a Throwable outcome fails the payment while any other completes it.
 */
public final class ResultHandler implements ej.h_2 {
    public final ScreenFactory factory;
    public final int kind;

    public ResultHandler(ScreenFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object outcome) {
        factory.current = null;
        factory.owner = null;
        return outcome instanceof Throwable ? Completable.error((Throwable) outcome) : Completable.complete();
    }
}
