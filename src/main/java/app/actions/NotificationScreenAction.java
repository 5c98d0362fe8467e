package app.actions;

/**
 * Actions of the notifications screen: leaving, opening or deleting a notification, and loading more.
 */
public enum NotificationScreenAction {
    EXIT,
    SELECT_NOTIFICATION,
    DELETE_NOTIFICATION,
    LOAD_MORE
}
