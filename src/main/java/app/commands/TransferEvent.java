/*
 * Event keys for a transfer: progress, currency, recipient info, enabling send, and success or
 * error status.
 */
package app.commands;

public enum TransferEvent {
    SHOW_PROGRESS,
    SET_CURRENCY,
    SET_RECIPIENT_INFO,
    ENABLE_SEND,
    SHOW_SUCCESS_STATUS,
    SHOW_ERROR_STATUS,
}
