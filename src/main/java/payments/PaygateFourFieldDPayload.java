package payments;

/**
 * The payload of a FourFieldD pay-gate: first, second, third, fourth.
 */
public final class PaygateFourFieldDPayload extends PaygatePayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
