package app.ui.event;

import common.BaseEvent;

/** Events for the amount edit dialog.
 */
public final class AmountEditEvent extends BaseEvent {

    /**
     * Any enum compiles, not only AmountEditAction; the payload reaches BaseEvent unchecked.
     */
    public AmountEditEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
