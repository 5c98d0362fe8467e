package options;

/**
 * Options a screen is opened with.
 */
public enum Option {
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_COMPANIES,
    SHOW_NO_COMPANIES_NOTIFICATION,
    OK,
}
