package app.model2;

/**
 * Status of an order, from the search for a driver through the trip to its end.
 * The app reads STARTED (20), ARRIVED (21) and TRANSFERRING (24) by ordinal
 * (OrderStates.cancellationCode, TaximeterController.updateState), so those ordinals are fixed;
 * the UNKNOWN_n slots are ordinals that no code names or acts on.
 */
public enum OrderStatus {
    SEARCH,
    ASSIGNED,
    REVIEW_SUMMARY,
    PAYMENT,
    FINISHED_PAID,
    FINISHED_UNPAID,
    CANCELLED_BY_DRIVER,
    CANCELLED_NO_PASSENGER,
    CANCELLED_DRIVER_OFFLINE,
    CANCELLED_SEARCH_EXCEEDED,
    CANCELLED_EXPIRED,
    CANCELLED_BY_SYSTEM,
    CANCELLED_DECIDED_NOT_TO_GO,
    CANCELLED_NO_TAXI,
    CANCELLED_BY_DISPATCHER,
    UNKNOWN_15,
    UNKNOWN_16,
    UNKNOWN_17,
    UNKNOWN_18,
    UNKNOWN_19,
    STARTED,
    ARRIVED,
    UNKNOWN_22,
    UNKNOWN_23,
    TRANSFERRING
}
