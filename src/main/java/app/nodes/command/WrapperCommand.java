package app.nodes.command;

/**
 * What a sign-in choice screen (app.dispatch8.NodeWrapper) is told besides its options.
 */
public enum WrapperCommand {
    HIDE_PROGRESS
}
