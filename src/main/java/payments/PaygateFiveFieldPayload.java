package payments;

/**
 * The payload of a FiveField pay-gate: first, second, third, fourth, fifth.
 */
public final class PaygateFiveFieldPayload extends PaygatePayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
