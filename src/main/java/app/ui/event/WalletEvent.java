package app.ui.event;

import common.BaseEvent;

/** Events for the wallet page.
 */
public final class WalletEvent extends BaseEvent {

    /**
     * Any enum fits, not only WalletAction; the payload is forwarded to BaseEvent unchecked.
     */
    public WalletEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
