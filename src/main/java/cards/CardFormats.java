package cards;

import formats.CardFormat;

/**
 * The card number layouts; DEFAULT is used when the card kind is unknown.
 */
public final class CardFormats {
    public static final CardFormat DEFAULT = new CardFormat();

    private CardFormats() {
    }
}
