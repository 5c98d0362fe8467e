package app.menu;

/**
 * The view side of one side-menu item.
 */
public interface MenuItemView {
}
