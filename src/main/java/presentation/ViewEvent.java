package presentation;

import common.BaseEvent;

/**
 * An event sent from a screen to its presenter; the action and payload live in BaseEvent.
 */
public abstract class ViewEvent extends BaseEvent {
    protected ViewEvent(Enum type, Object obj) {
        super(type, obj);
    }
}
