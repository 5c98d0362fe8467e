package app.driver.list;

/**
 * The kind of a row of the transactions list; its layout is chosen by its rank.
 */
public enum TransactionRowType {
}
