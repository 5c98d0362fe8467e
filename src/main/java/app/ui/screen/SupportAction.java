package app.ui.screen;

/**
 * Actions of the support screens: leaving, picking a topic, going on with it, sending the text
 * written (feedback); calling the support, writing to it (get in touch).
 */
public enum SupportAction {
    EXIT,
    SELECT_TOPIC,
    CONTINUE,
    SEND,
    CALL,
    WRITE
}
