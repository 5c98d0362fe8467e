package app.commands;

/**
 * Commands the time setting screen's presenter sends to its view.
 */
public enum TimeCommand {
    ENABLE_SET_TIME,
}
