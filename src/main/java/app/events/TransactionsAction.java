/*
 * Transaction list updates: progress, the filter and the transactions themselves.
 */
package app.events;

public enum TransactionsAction {
    SHOW_PROGRESS,
    SET_FILTER,
    SHOW_TRANSACTIONS
}
