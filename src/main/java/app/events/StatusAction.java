/*
 * A single action, used for showing a status.
 */
package app.events;

public enum StatusAction {
    SHOW_STATUS
}
