package app.commands;

import app.ui.event.JobBoardAction;
import app.ui.event.JobBoardEvent;

import java.util.function.Supplier;

/**
 * Supplies the event a jobs-board dialog button sends, by kind: 11 adding credit, 10 adding the
 * job to the calendar.
 */
public final class CommandFactory implements Supplier {
    public final int kind;

    public CommandFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new JobBoardEvent(kind == 11 ? JobBoardAction.ADD_CREDIT : JobBoardAction.ADD_TO_CALENDAR, null);
    }
}
