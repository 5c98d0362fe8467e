package payments;

/**
 * The payload of a Swapped pay-gate: first, second.
 */
public final class PaygateSwappedPayload extends PaygatePayload {
    public String first;
    public String second;
}
