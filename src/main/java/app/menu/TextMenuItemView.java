package app.menu;

/**
 * The view side of a side-menu item with a styled secondary text.
 */
public interface TextMenuItemView extends MenuItemView {
}
