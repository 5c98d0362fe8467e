/*
 * Event keys for filling the menu items and for opening a URL.
 */
package app.commands;

public enum MenuEvent {
    SET_MENU_ITEMS,
    OPEN_URL,
}
