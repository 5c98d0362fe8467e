package app.ui.event;

import common.BaseEvent;

/** Events for the provider select.
 */
public final class ProviderSelectEvent extends BaseEvent {

    /**
     * Any enum compiles, not only ProviderSelectAction; the payload reaches BaseEvent unchecked.
     */
    public ProviderSelectEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
