package app.model2;

/**
 * The state of a payment transaction a status screen shows; it sets up the card details shown
 * with it.
 */
public interface TransactionState extends CardConfig {
}
