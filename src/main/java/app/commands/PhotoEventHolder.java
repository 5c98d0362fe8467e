package app.commands;

import common.BaseEvent;

/**
 * A state message for the promo photo screen (ImageEvent): its kind and the value that goes with it.
 */
public class PhotoEventHolder extends BaseEvent {
    public PhotoEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
