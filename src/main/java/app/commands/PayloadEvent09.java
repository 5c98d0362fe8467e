package app.commands;

import common.BaseEvent;

/**
 * A command of the jobs board screen as its controller applies it: the JobsListEvent and its value
 * (the JobsListCommand the screen's presenters post is one).
 */
public class PayloadEvent09 extends app.base.Command {
    public PayloadEvent09(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
