/*
 * Passes a dialog action and its possibly null payload straight to BaseEvent.
 */
package commonevent;

import common.BaseEvent;

/** Events of a dialog. */
public final class DialogEvent extends BaseEvent {
    public DialogEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
