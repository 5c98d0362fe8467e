package commands;

/**
 * The settings screen's commands, in the order its handler dispatches on: show the pending dialog,
 * clear it, set the push notifications toggle, set the location and map toggle, show the options
 * dialog, and set the items of the selector.
 */
public enum SettingsCommand {
    SHOW_DIALOG,
    CLEAR_DIALOG,
    SET_PUSH_ENABLED,
    SET_MAP_ENABLED,
    SHOW_OPTIONS,
    SET_ITEMS
}
