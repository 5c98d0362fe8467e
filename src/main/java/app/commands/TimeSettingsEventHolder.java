package app.commands;

import common.BaseEvent;

/**
 * A state message for the time picker screen (TimeCommand): its kind and the value that goes with it.
 */
public final class TimeSettingsEventHolder extends BaseEvent {
    public TimeSettingsEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
