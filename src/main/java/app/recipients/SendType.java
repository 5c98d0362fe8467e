package app.recipients;

/**
 * What a transfer is sent to; the transfer note names the driver's code for a transfer to a
 * driver, and the card's code for one to a card.
 */
public enum SendType {
    TO_DRIVER,
    TO_CARD
}
