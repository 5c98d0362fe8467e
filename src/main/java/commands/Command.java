package commands;

/**
 * The commands a controller applies in handleEvent, dispatched by ordinal.
 */
public enum Command {
}
