package app.commands;

import app.base.Command;

public final class ApprovalCommand extends Command {
    /**
     * Takes any enum, not only ApprovalEvent, and the payload is not typed.
     */
    public ApprovalCommand(Enum<?> event, Object payload) {
        super(event, payload);
    }
}
