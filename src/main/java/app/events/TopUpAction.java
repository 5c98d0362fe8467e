/*
 * Top-up view updates: card visibility, type and currency, balance and fee, three error kinds, the
 * continue button and its text, per-method account panels, progress and a CVV request.
 */
package app.events;

public enum TopUpAction {
    SHOW_CARD,
    HIDE_CARD,
    SET_TOP_UP_TYPE,
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SHOW_BALANCE,
    SHOW_ERROR_MINIMAL_VALUE,
    SHOW_ERROR_REJECTED,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_FEE,
    ENABLE_CONTINUE,
    SHOW_PIX_ACCOUNT,
    SHOW_FLOCASH_ACCOUNT,
    SHOW_FAWRY_ACCOUNT,
    SHOW_SMARTRAHAL_ACCOUNT,
    SHOW_PROGRESS,
    REQUEST_CVV,
    SET_CONTINUE_BUTTON_TEXT
}
