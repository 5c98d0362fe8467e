/*
 * Holds the one dialog action, CLOSE_DIALOG, usable as a BaseEvent action.
 */
package commonevent;

public enum DialogAction {
    CLOSE_DIALOG,
}
