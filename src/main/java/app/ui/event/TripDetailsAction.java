package app.ui.event;

/**
 * What the user did on the TripDetails screen.
 */
public enum TripDetailsAction {
}
