package app.commands;

/**
 * Commands the settings screen's presenter sends to its view.
 */
public enum SettingsCommand {
}
