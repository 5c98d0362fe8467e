package app.ui.topup;

/**
 * What the wallet top-up screen tells its presenter, in the order the presenter dispatches on:
 * close, change the payment method, set the amount (a Long), continue, and a typed text (a String)
 * that changes nothing.
 */
public enum TopUpEventType {
    CLOSE,
    CHANGE_PAYMENT_METHOD,
    SET_AMOUNT,
    CONTINUE,
    ENTER_TEXT
}
