package app.actions;

/**
 * A handler of screen actions; [kind] selects which.
 */
public final class ActionHandler {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }
}
