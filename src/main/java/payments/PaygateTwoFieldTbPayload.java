package payments;

/**
 * The payload of a TwoFieldTb pay-gate: first, second.
 */
public final class PaygateTwoFieldTbPayload extends PaygatePayload {
    public String first;
    public String second;
}
