package app.ui.event;

/**
 * What the user did on the CustomTrip screen.
 */
public enum CustomTripAction {
}
