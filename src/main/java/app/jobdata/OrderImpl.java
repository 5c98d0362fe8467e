/*
 * Holds an order job as the server sent it and answers Order's abstract getters directly from its
 * fields. In this class type gives ORDER; Offer extends it and overrides type to give OFFER. Only
 * status and timestamp can be reassigned after construction.
 */
package app.jobdata;

import app.jobs.Order;
import app.jobs.JobType;
import app.model2.OrderStatus;
import app.model2.ResultHolder;
import payments.ChatId;

/**
 * The jobs of the driver's lists as they come from the server: the booked time, the time zone the
 * job is in (offset), its pickup, drop-off and number of stops.
 */
public class OrderImpl extends Order {
    public final ChatId id;
    /**
     * Not final, so the status returned by status() can change after the job is built.
     */
    public OrderStatus status;
    public final long scheduledAt;
    public final ResultHolder zone;
    public final Object pickup;
    public final Object dropoff;
    public final int stopCount;
    public final String details;
    public Long timestamp;
    public final Long windowStart;
    public final Long windowEnd;

    /**
     * Stores each argument as given with no checks, so any null passes straight through to its
     * getter.
     */
    public OrderImpl(ChatId id, OrderStatus status, long scheduledAt, ResultHolder zone, Object pickup, Object dropoff,
            int stopCount, String details, Long timestamp, Long windowStart, Long windowEnd) {
        this.id = id;
        this.status = status;
        this.scheduledAt = scheduledAt;
        this.zone = zone;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.stopCount = stopCount;
        this.details = details;
        this.timestamp = timestamp;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    @Override
    public ChatId getId() {
        return id;
    }

    @Override
    public JobType type() {
        // Offer inherits every field from here and differs by this answer, so callers that tell
        // orders from offers can read type().
        return JobType.ORDER;
    }

    @Override
    public OrderStatus status() {
        return status;
    }

    /**
     * time(), scheduledAt() and startTime() all return the same scheduledAt value. For example, a
     * job built with 1000 reports 1000 from all three.
     */
    @Override
    public long time() {
        return scheduledAt;
    }

    public long scheduledAt() {
        return scheduledAt;
    }

    /** A job starts at the time it is booked for. */
    public long startTime() {
        return scheduledAt;
    }

    public ResultHolder zone() {
        return zone;
    }

    public Object pickup() {
        return pickup;
    }

    public Object dropoff() {
        return dropoff;
    }

    public int stopCount() {
        return stopCount;
    }

    @Override
    public String details() {
        return details;
    }

    @Override
    public Long timestamp() {
        return timestamp;
    }

    @Override
    public Long windowStart() {
        return windowStart;
    }

    @Override
    public Long windowEnd() {
        return windowEnd;
    }
}
