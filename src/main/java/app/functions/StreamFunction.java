package app.functions;

import app.base.ScreenRequest;
import common.BaseEvent;

/** A test on the session's events by kind: 24 answers whether the event carries this request's trip. */
public final class StreamFunction implements ej.h_2 {
    public final ScreenRequest request;
    public final int kind;

    public StreamFunction(ScreenRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        return event instanceof BaseEvent && java.util.Objects.equals(((BaseEvent) event).payload, request.tripId);
    }
}
