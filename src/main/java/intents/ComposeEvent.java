package intents;

/**
 * What the user does on the message compose screen.
 */
public enum ComposeEvent {
    EXIT,
    NEW_MESSAGE_CHANGED,
    MESSAGE_VALIDATION_ERROR,
    SEND_NEW_MESSAGE
}
