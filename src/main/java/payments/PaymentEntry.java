package payments;

/**
 * A cached payment record: the value it holds.
 */
public final class PaymentEntry {
    public final Object value;

    public PaymentEntry(Object value) {
        this.value = value;
    }
}
