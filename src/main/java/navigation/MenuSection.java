package navigation;

/**
 * A section of the driver menu: the side menu's entries (app.presenter.SideMenuItem) are its
 * sections, in the order the menu builds its rows.
 */
public interface MenuSection {
    MenuSection UPDATE_AVAILABLE = app.presenter.SideMenuItem.UPDATE_AVAILABLE;

    int ordinal();
}
