package navigation;

/**
 * Sections of the driver menu, in the order the menu builds its rows.
 */
public enum MenuSection {
    PROFILE,
    NOTIFICATIONS,
    LEVEL,
    WALLET,
    MY_ORDERS,
    SETTINGS,
    APP_FEEDBACK,
    UPDATE_AVAILABLE
}
