package app.ui.event;

/**
 * What the user did on the NewTrip screen.
 */
public enum NewTripAction {
}
