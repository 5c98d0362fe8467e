/*
 * Restriction picker event holding an Enum type and untyped payload, both handed to BaseEvent.
 */
package app.ui.event;

import common.BaseEvent;

/** Events for the restriction picker.
 */
public final class RestrictionPickerEvent extends BaseEvent {

    public RestrictionPickerEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
