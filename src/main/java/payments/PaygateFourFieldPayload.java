package payments;

/**
 * The payload of a FourField pay-gate: first, second, third, fourth.
 */
public final class PaygateFourFieldPayload extends PaygatePayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
