package app.gate;

import app.scheduling.Scheduler;
import app.streams.ConfigStreams;
import app.streams.StreamHolder;

/**
 * A booking session: the booking streams, the device's config streams and the scheduler it runs
 * on.
 */
public final class Gate {
    public final StreamHolder bookings;
    public final ConfigStreams configStreams;
    public final Scheduler scheduler;

    public Gate(StreamHolder bookings, ConfigStreams configStreams, Scheduler scheduler) {
        this.bookings = bookings;
        this.configStreams = configStreams;
        this.scheduler = scheduler;
    }
}
