package app.commands;

import app.base.Command;

/**
 * The commands of the approval screen, carried in a CUSTOM document command (as a SettingsEvent)
 * to its settings screen, which reads them in this order (SettingsEventType's): the edit mode (the
 * user action's label), the payout review status (the banner), the progress, and the notice that
 * an approved driver's changes need a new approval. The message form a command is sent in is
 * Message.
 */
public enum ApprovalCommand {
    SET_EDIT_MODE,
    SET_PAYOUT_REVIEW_STATUS,
    SHOW_PROGRESS,
    NOTIFY_APPROVAL_REQUIRED;

    public static final class Message extends Command {
    /**
     * Takes any enum, not only ApprovalEvent, and the payload is not typed.
     */
    public Message(Enum<?> event, Object payload) {
        super(event, payload);
    }
    }
}
