package app.orders;

/**
 * What an account-history item records: an AUTHORIZATION is a hold that is not settled yet, a
 * TOP_UP adds to the balance, a PAYMENT takes from it, a FINE is a penalty. An index files each
 * item under its own type and under ANY, the key every item is also filed under.
 */
public enum ItemType {
    AUTHORIZATION,
    TOP_UP,
    PAYMENT,
    FINE,
    ANY
}
