package app.model2;

/**
 * Which way money moved in a wallet transaction: out of the driver's wallet, or into it.
 */
public enum TransactionSide {
    DEBIT,
    CREDIT
}
