package app.commands;

/**
 * Commands the notifications screen's presenter sends to its view.
 */
public enum NotificationsCommand {
}
