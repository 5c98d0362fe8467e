package app.ui.event;

/**
 * What the user did on the TripRoute screen.
 */
public enum TripRouteAction {
}
