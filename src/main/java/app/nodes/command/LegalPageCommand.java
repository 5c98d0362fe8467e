package app.nodes.command;

/**
 * What a legal page screen (app.dispatch8.LegalPageNode) is told besides its page.
 */
public enum LegalPageCommand {
    SHOW_PROGRESS
}
