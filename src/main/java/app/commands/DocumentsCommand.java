package app.commands;

/**
 * Commands the documents screen's presenter sends to its view.
 */
public enum DocumentsCommand {
}
