/*
 * Event keys for an offer estimate: the time dialog, accept state, working radius and offline
 * controls.
 */
package app.commands;

public enum EstimationEvent {
    SHOW_SELECT_TIME_DIALOG,
    UPDATE_OFFER_ACCEPT_STATE,
    SET_ESTIMATION_INFO,
    SET_OFFER_OUTSIDE_WORKING_RADIUS,
    SHOW_OFFLINE_CONFIRMATION_DIALOG,
    UPDATE_OFFLINE_BUTTON_VISIBILITY,
}
