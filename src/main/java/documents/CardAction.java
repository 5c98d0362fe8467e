package documents;

/** Actions of the card screen. */
public enum CardAction {
    SHOW_APP_SETTINGS,
    PENDING_CARD_AGREED,
    EXIT,
}
