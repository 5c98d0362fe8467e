package app.jobs;

/**
 * Kind of a job in the driver's lists: a booked order or an offer.
 */
public enum OrderType {
    ORDER,
    OFFER
}
