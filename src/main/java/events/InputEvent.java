package events;

import common.BaseEvent;

/**
 * An action of the sign-up inputs: which input the driver completed, with its payload (may be null).
 */
public final class InputEvent extends BaseEvent {
    public InputEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
