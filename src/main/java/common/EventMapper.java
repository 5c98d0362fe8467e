package common;

import app.events.AddressBuilders;

/**
 * Turns each value of a screen's stream into the event for its action, built by the screen's
 * event builder (kind 2).
 */
public final class EventMapper implements ej.h_2 {
    public final AddressBuilders builder;
    public final Enum action;
    public final int kind;

    public EventMapper(AddressBuilders builder, Enum action, int kind) {
        this.builder = builder;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return builder.eventFactory.apply(action, value);
    }
}
