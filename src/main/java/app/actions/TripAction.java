package app.actions;

/**
 * Actions of the finished trip screen: leaving, opening the trip details, editing the comment, and being done.
 */
public enum TripAction {
    EXIT,
    SHOW_TRIP_DETAILS,
    COMMENT_CHANGED,
    DONE
}
