package app.commands;

import app.base.Command;

/**
 * The commands of the approval screen, posted directly or carried in a CUSTOM document command;
 * NOTIFY_APPROVAL_REQUIRED comes first, at ApprovalEvent's ordinal. The message form a command is
 * sent in is Message.
 */
public enum ApprovalCommand {
    NOTIFY_APPROVAL_REQUIRED,
    SHOW_PROGRESS,
    SET_EDIT_MODE,
    SET_PAYOUT_REVIEW_STATUS;

    public static final class Message extends Command {
    /**
     * Takes any enum, not only ApprovalEvent, and the payload is not typed.
     */
    public Message(Enum<?> event, Object payload) {
        super(event, payload);
    }
    }
}
