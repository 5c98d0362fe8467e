package app.menu;

/**
 * The view side of a side-menu item that shows the driver's rating.
 */
public interface RatingMenuItemView extends MenuItemView {
}
