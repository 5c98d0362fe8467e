package app.menu;

/**
 * The view side of a side-menu item with a secondary text on a badge.
 */
public interface SecondaryMenuItemView extends MenuItemView {
}
