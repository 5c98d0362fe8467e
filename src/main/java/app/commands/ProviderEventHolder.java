package app.commands;

import common.BaseEvent;

/**
 * A state message for the recipient search screen (ContactSearchEvent): its kind and the value that goes with it.
 */
public final class ProviderEventHolder extends BaseEvent {
    public ProviderEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
