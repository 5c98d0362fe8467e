package payments;

/**
 * The details of a payment: its entries, null until they are known.
 */
public final class PaymentDetails {
    public Object entries;
}
