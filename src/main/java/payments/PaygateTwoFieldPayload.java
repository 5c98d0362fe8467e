package payments;

/**
 * The payload of a TwoField pay-gate: first, second.
 */
public final class PaygateTwoFieldPayload extends PaygatePayload {
    public String first;
    public String second;
}
