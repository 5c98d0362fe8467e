package app.ui.event;

import common.BaseEvent;

/** Events for the profile edit page.
 */
public final class ProfileEditEvent extends BaseEvent {

    /**
     * Accepts any enum constant, not only ProfileEditAction; the payload goes unchecked.
     */
    public ProfileEditEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
