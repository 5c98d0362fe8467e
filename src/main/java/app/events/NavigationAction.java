/*
 * Navigation actions: show back as a cross, show a notification, or open a URL.
 */
package app.events;

public enum NavigationAction {
    SHOW_BACK_AS_CROSS,
    SHOW_NOTIFICATION,
    OPEN_URL
}
