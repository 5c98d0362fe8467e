package app.ui.screen;

/** Actions of the support (feedback) screens: leaving, picking a topic, going on with it, sending the text written. */
public enum SupportAction {
    EXIT,
    SELECT_TOPIC,
    CONTINUE,
    SEND
}
