package app.account.event;

import common.BaseEvent;

/** Events of the account exit prompt. */
public final class AccountExitEvent extends BaseEvent {
    public AccountExitEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
