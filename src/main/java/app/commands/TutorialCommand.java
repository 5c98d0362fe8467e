package app.commands;

/**
 * Commands the tutorial screen's presenter sends to its view.
 */
public enum TutorialCommand {
}
