package app.ui.event;

/**
 * Actions for the main menu.
 */
public enum MenuAction {

    /** Select a menu item from the menu.
     */
    SELECT_MENU_ITEM,

    /** Toggle the menu view.
     */
    TOGGLE_MENU,
}
