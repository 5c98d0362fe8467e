/*
 * Holds the one exit action, EXIT, usable as a BaseEvent action.
 */
package commonevent;

public enum ExitAction {
    EXIT,
}
