package app.commands;

/**
 * Commands the main screen's presenter sends to its view while it loads the driver's settings.
 */
public enum MainScreenEvent {
    SHOW_PROGRESS,
}
