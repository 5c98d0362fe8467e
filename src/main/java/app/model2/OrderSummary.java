package app.model2;

/**
 * The summary of an order once it is done.
 */
public final class OrderSummary {
}
