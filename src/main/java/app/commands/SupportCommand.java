package app.commands;

/**
 * Commands the support screen's presenter sends to its view.
 */
public enum SupportCommand {
}
