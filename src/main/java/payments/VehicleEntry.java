package payments;

/**
 * A cached vehicle record: the value it holds.
 */
public final class VehicleEntry {
    public final Object value;

    public VehicleEntry(Object value) {
        this.value = value;
    }
}
