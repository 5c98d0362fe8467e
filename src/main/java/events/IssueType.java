package events;

/**
 * The issue the driver picked on the payment screen; WRONG_PRICE is ordinal 1.
 */
public enum IssueType {
    NO_FUNDS,
    WRONG_PRICE
}
