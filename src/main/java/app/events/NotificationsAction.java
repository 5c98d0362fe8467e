/*
 * Two updates for notifications: show progress or show the notification list.
 */
package app.events;

public enum NotificationsAction {
    SHOW_PROGRESS,
    SHOW_NOTIFICATIONS
}
