package formats;

/**
 * How a card number is laid out.
 */
public final class CardFormat {
}
