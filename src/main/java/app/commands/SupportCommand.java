package app.commands;

/**
 * Commands the support (feedback) screens' presenters send to their views: the topics to pick
 * from, the text shown over them, whether the driver can go on, and the topic the feedback is on.
 */
public enum SupportCommand {
    SHOW_TOPICS,
    SHOW_INFO,
    SET_CONTINUE_ENABLED,
    SHOW_TOPIC
}
