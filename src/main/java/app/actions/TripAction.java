package app.actions;

/**
 * Actions of the finished trip screen: leaving, opening the trip details, editing the comment, being done,
 * and rating the trip (its value the stars, 1 to 5).
 */
public enum TripAction {
    EXIT,
    SHOW_TRIP_DETAILS,
    COMMENT_CHANGED,
    DONE,
    RATE
}
