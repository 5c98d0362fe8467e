package tasks;

import app.presenter.TaximeterController;
import orders.Pager;

/**
 * Kind 9: hands each order it observes to the taximeter controller, which shows its counted
 * distance and price.
 */
public final class ObserverTask implements ej.f_2 {
    public final Object target;
    public final int kind;

    public ObserverTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object order) {
        ((TaximeterController) target).updateOrder((Pager) order);
    }
}
