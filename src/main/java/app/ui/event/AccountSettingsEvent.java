package app.ui.event;

import common.BaseEvent;

/** Events for the account settings page.
 */
public final class AccountSettingsEvent extends BaseEvent {

    /**
     * Any enum constant fits, not only AccountSettingsAction; the payload goes unchecked.
     */
    public AccountSettingsEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
