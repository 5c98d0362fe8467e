package payments;

/**
 * A cached plan record: the value it holds.
 */
public final class PlanEntry {
    public final Object value;

    public PlanEntry(Object value) {
        this.value = value;
    }
}
