package app.model2;

/**
 * Why money moved in a wallet transaction, as the server names it. The transaction list reads it
 * by position.
 */
public enum TransactionCategory {
    ORDER_AUTHORIZATION_WALLET
}
