package ordering;

import java.util.Comparator;
import java.util.Objects;

import app.driver.core.DriverSessionPresenter;
import app.model2.Transaction;

/**
 * Orders by kind: 8 ranks transactions by generation, then by time (a later one ranks higher);
 * the session's comparator ranks its active order, then its pickup order, above the others.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;
    public final DriverSessionPresenter presenter;

    public OrderComparator(int kind) {
        this.kind = kind;
        this.presenter = null;
    }

    public OrderComparator(DriverSessionPresenter presenter) {
        this.kind = 0;
        this.presenter = presenter;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 8) {
            Transaction a = (Transaction) first;
            Transaction b = (Transaction) second;
            int byGeneration = Long.compare(a.generation == null ? 0L : a.generation, b.generation == null ? 0L : b.generation);
            return byGeneration != 0 ? byGeneration : Long.compare(a.time, b.time);
        }
        return Integer.compare(rank(second), rank(first));
    }

    private int rank(Object orderId) {
        if (orderId != null && Objects.equals(orderId, presenter.activeOrder)) return 2;
        if (orderId != null && Objects.equals(orderId, presenter.pickupOrder)) return 1;
        return 0;
    }
}
