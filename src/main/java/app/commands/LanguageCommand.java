package app.commands;

/**
 * Commands the language screen's presenter sends to its view.
 */
public enum LanguageCommand {
}
