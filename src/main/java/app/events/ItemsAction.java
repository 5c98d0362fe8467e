/*
 * A single action, used for showing a list of items.
 */
package app.events;

public enum ItemsAction {
    SHOW_ITEMS
}
