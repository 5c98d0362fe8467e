package app.ui.event;

/**
 * What the user did on the TripFilter screen.
 */
public enum TripFilterAction {
}
