package app.presenter;

/**
 * The entries of the side menu, in the order they are shown.
 */
public enum SideMenuItem implements navigation.MenuSection {
    PROFILE,
    NOTIFICATIONS,
    LADDER,
    CREDIT,
    RECENT_JOBS,
    SETTINGS,
    FEEDBACK,
    UPDATE_AVAILABLE
}
