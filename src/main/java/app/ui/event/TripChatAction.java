package app.ui.event;

/**
 * What the user did on the TripChat screen.
 */
public enum TripChatAction {
}
