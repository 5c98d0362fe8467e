package app.navigation;

/**
 * Actions of the settings screen's buttons.
 */
public enum ScreenAction {
    EXIT,
    USER_ACTION,
    SAVE,
    REQUEST_HELP,
}
