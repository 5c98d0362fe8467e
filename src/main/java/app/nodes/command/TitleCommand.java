package app.nodes.command;

/**
 * What a title screen (app.dispatch8.TitleNode) is told besides its title.
 */
public enum TitleCommand {
    SHOW_PROGRESS
}
