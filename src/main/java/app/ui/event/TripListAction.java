package app.ui.event;

/** Actions for the trip list.
   */
public enum TripListAction {

    /** Exit the trip list.
       */
    EXIT,

    /** Selects a trip.
       */
    SELECT_TRIP,

    /** Shows more items.
       */
    SHOW_MORE,
}
