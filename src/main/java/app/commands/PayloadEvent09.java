package app.commands;

import common.BaseEvent;

/**
 * A command of the jobs board screen as its controller applies it: the JobsListEvent and its value.
 */
public final class PayloadEvent09 extends BaseEvent {
    public PayloadEvent09(Enum event, Object payload) {
        super(event, payload);
    }
}
