package transactions;

/** Actions for the transactions list. The presenter dispatches on ordinal(), so the order is fixed.
 */
public enum TransactionsEventType {
    EXIT,
    REFRESH,
    SELECT_TRANSACTION,
    SHOW_MORE,
}
