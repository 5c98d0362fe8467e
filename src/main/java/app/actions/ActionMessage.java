package app.actions;

import common.BaseEvent;

/**
 * What a documents screen sends its presenter: the action and its value.
 */
public class ActionMessage extends BaseEvent {
    public ActionMessage(Enum action, Object payload) {
        super(action, payload);
    }
}
