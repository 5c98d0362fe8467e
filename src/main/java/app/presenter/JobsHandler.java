package app.presenter;

import app.wrapper.JobStore;
import java.util.List;
import orders.OrderEntry;

/**
 * A callback of the jobs screen's page load by kind: 0 files the jobs of a loaded page in the
 * store.
 */
public final class JobsHandler implements ej.f_2 {
    public final TransactionsPresenter presenter;
    public final int kind;

    public JobsHandler(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                for (Object entry : (List) value) {
                    ((JobStore) presenter.store).add((OrderEntry) entry);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
