package app.orders;

/**
 * What an account-history item records; an AUTHORIZATION is a hold that is not settled yet.
 */
public enum OrderItemKind {
    AUTHORIZATION,
    TOP_UP,
    TRANSFER,
    ALERT
}
