package payments;

/**
 * The payload of a FourFieldS pay-gate: first, second, third, fourth.
 */
public final class PaygateFourFieldSPayload extends PaygatePayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
