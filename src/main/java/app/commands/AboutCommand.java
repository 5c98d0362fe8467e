package app.commands;

/**
 * Commands the about screen's presenter sends to its view.
 */
public enum AboutCommand {
}
