package app.ui.event;

import common.BaseEvent;

/** Events for the item picker.
 */
public final class ItemPickerEvent extends BaseEvent {

    /**
     * Accepts any enum, not only ItemPickerAction; the payload reaches BaseEvent unchecked.
     */
    public ItemPickerEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
