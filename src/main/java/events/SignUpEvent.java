package events;

import common.BaseEvent;

/**
 * An action of signing up: with a selected profile or as a public sign-up, with its payload (may be null).
 */
public final class SignUpEvent extends BaseEvent {
    public SignUpEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
