package transactions;

/**
 * The transaction details screen as its presenter sees it.
 */
public interface TransactionDetailsView {
}
