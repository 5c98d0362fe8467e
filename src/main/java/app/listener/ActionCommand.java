package app.listener;

/** An action to run on a click. */
public final class ActionCommand {
    public final Runnable action;

    public ActionCommand(Runnable action) {
        this.action = action;
    }
}
