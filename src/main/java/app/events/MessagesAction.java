/*
 * Message view updates: recipient type, the message list, progress, the max-count error and
 * clearing the input.
 */
package app.events;

public enum MessagesAction {
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES,
    SHOW_PROGRESS,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    CLEAR_INPUT
}
