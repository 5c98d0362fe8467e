/*
 * Payment confirmation updates: info, the confirm button, a CVV request, progress, wallet and
 * top-up errors, and two wallet dialogs.
 */
package app.events;

public enum PaymentConfirmAction {
    SHOW_PAYMENT_INFO,
    ENABLE_CONFIRM,
    REQUEST_CARD_CVV,
    SHOW_PROGRESS,
    NOTIFY_ERROR_ON_CREATE_WALLET,
    SHOW_ERROR_ON_TOP_UP,
    SHOW_GOPAY_DIALOG,
    SHOW_DANA_DIALOG
}
