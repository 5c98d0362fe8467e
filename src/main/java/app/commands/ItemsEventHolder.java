package app.commands;

import common.BaseEvent;

/**
 * A state message for the item picker screen (ItemsEvent): its kind and the value that goes with it.
 */
public class ItemsEventHolder extends BaseEvent {
    public ItemsEventHolder(Enum kind, Object payload) {
        super(kind, payload);
    }
}
