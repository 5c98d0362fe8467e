/*
 * Predicate that passes a TimedEvent only if it is not handled and its timestamp is at least
 * minTimestamp, with equal values passing.
 */
package app.lifecycle;

import app.events.TimedEvent;
import app.rx.function.ValuePredicate;

public final class MinTimestampFilter implements ValuePredicate
{
    public final long minTimestamp;

    public MinTimestampFilter(final long minTimestamp) {
        this.minTimestamp = minTimestamp;
    }

    @Override
    public final boolean test(final Object o) {
        final TimedEvent timedEvent = (TimedEvent)o;
        return !timedEvent.handled && timedEvent.timestamp >= this.minTimestamp;
    }
}
