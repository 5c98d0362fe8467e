package documents;

/** Actions of the card screen; SET_CVV carries the CVV the driver entered. */
public enum CardAction {
    SHOW_APP_SETTINGS,
    PENDING_CARD_AGREED,
    EXIT,
    SET_CVV,
}
