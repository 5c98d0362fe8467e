package handlers;

import app.route.Route;

/**
 * Turns what an estimate request brings into the estimate, by kind: 19 a route into its duration.
 */
public final class EstimateHandler implements ej.h_2 {
    public final int kind;

    public EstimateHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 19) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return ((Route) value).duration;
    }
}
