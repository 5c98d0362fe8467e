package app.ui.event;

import common.BaseEvent;

/** Events for the license dialog.
 */
public final class LicenseEvent extends BaseEvent {

    /**
     * Accepts any enum, not only LicenseAction; the payload is forwarded unchecked.
     */
    public LicenseEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
