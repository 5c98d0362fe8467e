package callbacks;

/**
 * A step of an estimate request that needs nothing done with what it is told, by kind: 13 the
 * incoming-offer screen, which only waits for the request to end.
 */
public final class EstimateCallback implements ej.f_2 {
    public final int kind;

    public EstimateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 13) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
