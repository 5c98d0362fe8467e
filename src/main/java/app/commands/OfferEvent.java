/*
 * Event keys for an offer: a custom key, working state, measurement, offer info, starting and
 * stopping a sound, status and dispose notices, and the add credit dialog.
 */
package app.commands;

public enum OfferEvent {
    CUSTOM,
    SET_WORKING,
    SET_MEASUREMENT,
    SET_OFFER_INFO,
    PLAY_SOUND,
    STOP_SOUND,
    NOTIFY_STATUS_UPDATE_FAILED,
    NOTIFY_SWITCHING_SUBSCRIPTION,
    NOTIFY_OFFER_DISPOSED_ANOTHER_WIN,
    NOTIFY_OFFER_DISPOSED_CANCELLED,
    NOTIFY_OFFER_IS_NOT_DISPOSED,
    SHOW_ADD_CREDIT_DIALOG,
}
