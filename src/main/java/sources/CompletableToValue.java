package sources;

/**
 * What a completion turns into: the supplier's value, or the fixed value when there is no supplier.
 */
public final class CompletableToValue {
    public final Object supplier;
    public final Object value;

    public CompletableToValue(Object supplier, Object value) {
        this.supplier = supplier;
        this.value = value;
    }
}
