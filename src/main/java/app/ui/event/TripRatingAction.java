package app.ui.event;

/**
 * What the user did on the TripRating screen.
 */
public enum TripRatingAction {
}
