package app.jobs;

import app.jobdata.OrderImpl;
import app.model2.OrderStatus;
import app.model2.ResultHolder;
import payments.ChatId;

/**
 * A job offered to the driver: accepted once the driver took it; pendingRequest is the submit
 * still running for it, if any.
 */
public class Offer extends OrderImpl {
    public boolean accepted;
    public cj.c_2 pendingRequest;
    /** The offer as its screen shows it (a preorder seen later, open to be taken until it is due), and that screen's component. */
    public offers.DriverOffer seen;
    public di.OfferComponent screens;

    public Offer(ChatId id, OrderStatus status, long scheduledAt, ResultHolder zone, Object pickup, Object dropoff,
            int stopCount, String details, Long timestamp, Long windowStart, Long windowEnd) {
        super(id, status, scheduledAt, zone, pickup, dropoff, stopCount, details, timestamp, windowStart, windowEnd);
    }

    @Override
    public JobType type() {
        return JobType.OFFER;
    }
}
