package app.ui.event;

/**
 * What the user did on the TripCancel screen.
 */
public enum TripCancelAction {
}
