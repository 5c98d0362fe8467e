package payments;

/**
 * A cached tariff record: the value it holds.
 */
public final class TariffEntry {
    public final Object value;

    public TariffEntry(Object value) {
        this.value = value;
    }
}
