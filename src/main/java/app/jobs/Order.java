package app.jobs;

import app.model2.OrderStatus;
import payments.ChatId;

/**
 * A job in the driver's lists: a booked order, or an offer. notified is set once an assigned
 * order has been announced to the driver.
 */
public abstract class Order {
    public boolean notified;

    public abstract ChatId getId();

    public abstract JobType type();

    public abstract OrderStatus status();

    /** When the job is booked for (ms). */
    public abstract long time();

    /** The job's description, as shown to the driver. */
    public abstract String details();

    /** When the job was last updated (ms); null when unknown. */
    public abstract Long timestamp();

    /** The pickup window (ms); both null when the job has none. */
    public abstract Long windowStart();

    public abstract Long windowEnd();
}
