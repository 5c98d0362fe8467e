package app.commands;

/**
 * Commands the recipient search sends to its screen.
 */
public enum RecipientsCommand {
    SHOW_PROGRESS,
    SHOW_RECIPIENTS,
    SHOW_EMPTY_LIST_PLACEHOLDER,
}
