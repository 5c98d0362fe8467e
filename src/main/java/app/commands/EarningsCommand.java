package app.commands;

/**
 * Commands the earnings screen's presenter sends to its view.
 */
public enum EarningsCommand {
}
