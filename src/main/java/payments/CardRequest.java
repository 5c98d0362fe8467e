package payments;

/**
 * The body of a card payment request: it carries no fields.
 */
public final class CardRequest {
}
