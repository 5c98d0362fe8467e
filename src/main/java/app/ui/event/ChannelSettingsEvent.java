package app.ui.event;

import common.BaseEvent;

/** Events for the channel settings page.
 */
public final class ChannelSettingsEvent extends BaseEvent {

    /**
     * Any enum fits, not only ChannelSettingsAction; the payload is forwarded unchecked.
     */
    public ChannelSettingsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
