package app.model;

/**
 * The outcome of a money transaction; a CREDIT adds to the balance.
 */
public enum TransactionStatus {
    COMPLETED,
    FAILED,
    CREDIT
}
