package app.commands;

/**
 * Commands the permissions screen's presenter sends to its view.
 */
public enum PermissionsCommand {
}
