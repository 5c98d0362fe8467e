package payments;

/**
 * The payload of a OneField pay-gate: value.
 */
public final class PaygateOneFieldPayload extends PaygatePayload {
    public String value;
}
