package events;

import common.BaseEvent;

/**
 * An action of the account settings: leaving them and logging out of the account, with its payload (may be null).
 */
public final class AccountEvent extends BaseEvent {
    public AccountEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
