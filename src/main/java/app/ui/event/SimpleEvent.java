/*
 * Generic page event passing any Enum type and untyped payload to BaseEvent.
 */
package app.ui.event;

import common.BaseEvent;

/** Simple page event.
 *
 */
public final class SimpleEvent extends BaseEvent {

    public SimpleEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
