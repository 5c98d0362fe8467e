package wallet;

/**
 * What a wallet transaction is shown as in the transaction list: a payment, a top-up or a fine.
 */
public enum TransactionCategory {
    PAYMENT,
    TOP_UP,
    FINE
}
