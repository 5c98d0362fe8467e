package app.ui.event;

import common.BaseEvent;

/** Events for the time picker.
 */
public final class TimePickerEvent extends BaseEvent {

    /**
     * Accepts any enum, not only TimePickerAction; the payload passes through unchecked.
     */
    public TimePickerEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
