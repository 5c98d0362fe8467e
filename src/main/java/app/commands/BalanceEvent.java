/*
 * Event keys for the balance and payment screens. They set the balance and items, show the
 * transfer action and the office credit notice, and drive the top-up message and the payment
 * dialog, error and success.
 */
package app.commands;

public enum BalanceEvent {
    SET_BALANCE,
    SET_ITEMS,
    SHOW_TRANSFER_ACTION,
    SHOW_ADD_CREDIT_IN_OFFICE_NOTIFICATION,
    SHOW_SUCCESSFUL_TOP_UP_MESSAGE,
    SHOW_PAYMENT_PROCESSING_DIALOG,
    HIDE_PAYMENT_PROCESSING_DIALOG,
    SHOW_PAYMENT_ERROR,
    SHOW_PAYMENT_SUCCESS,
}
