/*
 * A single action, used for showing the available top-up methods.
 */
package app.events;

public enum TopUpMethodsAction {
    SHOW_TOP_UP_METHODS
}
